/*
 * Binds the layout_balance_item layout: a ConstraintLayout root with three required TextViews
 * found by id. inflate builds the tree and passes its root to bind. bind checks balance_view,
 * bonuces_view and textView2 in that order and throws a NullPointerException naming the first
 * absent one.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class LayoutBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView bonucesView;

  @NonNull
  public final TextView textView2;

  /**
   * All three text parameters share one type, so their order here must match the call in bind.
   * Otherwise fields would point at the wrong views without a compile error.
   */
  private LayoutBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceView, @NonNull TextView bonucesView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.bonucesView = bonucesView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.balance_view;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.bonuces_view;
      TextView bonucesView = ViewBindings.findChildViewById(rootView, id);
      if (bonucesView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutBalanceItemBinding((ConstraintLayout) rootView, balanceView, bonucesView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
