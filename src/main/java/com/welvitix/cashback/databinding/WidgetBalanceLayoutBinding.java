/*
 * Binds widget_balance_layout, a RelativeLayout with three TextViews: balance title, balance value
 * and receipts-on-check count. It can stand alone or be bound from an enclosing layout that passes
 * in the container view, which bind then casts to RelativeLayout. Lookups go title, value, count,
 * and a miss ends with an exception naming that id.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class WidgetBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final TextView receiptsOnCheckCount;

  private WidgetBalanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceTitle, @NonNull TextView balanceValue,
      @NonNull TextView receiptsOnCheckCount) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.receiptsOnCheckCount = receiptsOnCheckCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller gets a detached root that it must add
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBalanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With all three found, the binding holds non-null fields; if, say, balance_value is absent,
    // balance_title has been found but is discarded and the exception names balance_value.
    missingId: {
      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.receipts_on_check_count;
      TextView receiptsOnCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (receiptsOnCheckCount == null) {
        break missingId;
      }

      return new WidgetBalanceLayoutBinding((RelativeLayout) rootView, balanceTitle, balanceValue,
          receiptsOnCheckCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown directly rather than returning null, so callers need not
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
