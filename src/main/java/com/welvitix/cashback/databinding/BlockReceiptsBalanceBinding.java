/*
 * Inflates or attaches the block_receipts_balance layout and holds seven child views, five
 * TextViews and two separators typed as plain View, under a FrameLayout root. Every inflate path
 * ends in bind. bind looks the children up by id in alphabetical field order and either returns a
 * fully populated binding or throws for the first id it cannot find.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockReceiptsBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceValue;

  /**
   * Typed as View, so the lookup needs only the id to exist, whatever widget class sits there in
   * the layout.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final TextView paidTitle;

  @NonNull
  public final TextView paidValue;

  @NonNull
  public final TextView receiptsOnCheckCount;

  @NonNull
  public final View secondSeparator;

  /**
   * Reached only through bind, so all seven fields are set and non-null.
   */
  private BlockReceiptsBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balanceTitle, @NonNull TextView balanceValue,
      @NonNull View firstSeparator, @NonNull TextView paidTitle, @NonNull TextView paidValue,
      @NonNull TextView receiptsOnCheckCount, @NonNull View secondSeparator) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.balanceValue = balanceValue;
    this.firstSeparator = firstSeparator;
    this.paidTitle = paidTitle;
    this.paidValue = paidValue;
    this.receiptsOnCheckCount = receiptsOnCheckCount;
    this.secondSeparator = secondSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching is done afterwards so the
    // inflated root, not parent, is what gets bound. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.block_receipts_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptsBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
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

      // Like second_separator, this lookup is assigned to View, so only a missing id can make it
      // fail.
      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.paid_title;
      TextView paidTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidTitle == null) {
        break missingId;
      }

      id = R.id.paid_value;
      TextView paidValue = ViewBindings.findChildViewById(rootView, id);
      if (paidValue == null) {
        break missingId;
      }

      // Example: if the six views before this are all present but receipts_on_check_count is
      // absent, id is left at R.id.receipts_on_check_count and the thrown message names it.
      id = R.id.receipts_on_check_count;
      TextView receiptsOnCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (receiptsOnCheckCount == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all seven lookups succeed.
      return new BlockReceiptsBalanceBinding((FrameLayout) rootView, balanceTitle, balanceValue,
          firstSeparator, paidTitle, paidValue, receiptsOnCheckCount, secondSeparator);
    }
    // Runs only when a break left the block; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
