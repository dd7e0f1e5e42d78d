/*
 * Exposes the cashback value, date, sum and title text views of the block_receipt_header layout,
 * under a ConstraintLayout root. The inflate overloads create the layout, optionally add it to a
 * parent and call bind. bind looks up the four children by ID and builds the binding, or throws
 * naming the first child that is not found.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockReceiptHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackValueTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances exist only once bind has found all four text views.
   */
  private BlockReceiptHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashbackValueTv, @NonNull TextView dateTv, @NonNull TextView sumTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cashbackValueTv = cashbackValueTv;
    this.dateTv = dateTv;
    this.sumTv = sumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater and done via addView instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.block_receipt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If cashback_value_tv and date_tv resolve but sum_tv does not, id is R.id.sum_tv at the
    // break, and title_tv is never looked up.
    missingId: {
      id = R.id.cashback_value_tv;
      TextView cashbackValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValueTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Raises ClassCastException if the root is not a ConstraintLayout.
      return new BlockReceiptHeaderBinding((ConstraintLayout) rootView, cashbackValueTv, dateTv,
          sumTv, titleTv);
    }
    // The resource name turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
