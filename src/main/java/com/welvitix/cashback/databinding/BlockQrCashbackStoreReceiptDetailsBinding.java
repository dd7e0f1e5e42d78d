/*
 * Wraps the block_qr_cashback_store_receipt_details layout: an image plus text views for a
 * nutshell, a payment amount and a store name, under a ConstraintLayout root. inflate creates the
 * layout and optionally adds it to a parent, then defers to bind. bind checks each child by ID and
 * returns an instance only when all four are present; otherwise it throws naming the missing one.
 */
package com.welvitix.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.cashback.R;

public final class BlockQrCashbackStoreReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nutshell;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so every instance comes through bind with all four children verified non-null.
   */
  private BlockQrCashbackStoreReceiptDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView nutshell, @NonNull TextView paymentAmount,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.image = image;
    this.nutshell = nutshell;
    this.paymentAmount = paymentAmount;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockQrCashbackStoreReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockQrCashbackStoreReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means the returned binding always
    // wraps the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.block_qr_cashback_store_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockQrCashbackStoreReceiptDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With image and nutshell present but payment_amount absent, id equals R.id.payment_amount
    // when the block is left. The lookups for store_name never run.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nutshell;
      TextView nutshell = ViewBindings.findChildViewById(rootView, id);
      if (nutshell == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast raises ClassCastException for a root that is not a ConstraintLayout.
      return new BlockQrCashbackStoreReceiptDetailsBinding((ConstraintLayout) rootView, image,
          nutshell, paymentAmount, storeName);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
