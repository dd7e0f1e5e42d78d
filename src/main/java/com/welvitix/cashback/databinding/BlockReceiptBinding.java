/*
 * Binds the block_receipt layout: six text views for cashback sum, receipt number, receipt sum,
 * title, shop name and status, plus a separator view, under a ConstraintLayout root. inflate
 * builds the tree and passes the root to bind. bind resolves all seven children by ID and returns
 * an instance only if each is found. Callers fill the public fields and place the block through
 * getRoot.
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

public final class BlockReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackSum;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView receiptSum;

  @NonNull
  public final TextView receiptTitle;

  /**
   * Typed as a plain View, so any widget class with the separator ID matches.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the only caller, and it reaches here only after all seven lookups returned
   * non-null.
   */
  private BlockReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashbackSum,
      @NonNull TextView receiptNumber, @NonNull TextView receiptSum, @NonNull TextView receiptTitle,
      @NonNull View separator, @NonNull TextView shopName, @NonNull TextView status) {
    this.rootView = rootView;
    this.cashbackSum = cashbackSum;
    this.receiptNumber = receiptNumber;
    this.receiptSum = receiptSum;
    this.receiptTitle = receiptTitle;
    this.separator = separator;
    this.shopName = shopName;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a root that is neither attached nor sized by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params during inflation; attaching happens separately
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.block_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order cashback_sum, receipt_number, receipt_sum, receipt_title,
    // separator, shop_name, status. If, say, only shop_name and status are absent, the break
    // happens at shop_name, so status is never checked and only shop_name is reported.
    missingId: {
      id = R.id.cashback_sum;
      TextView cashbackSum = ViewBindings.findChildViewById(rootView, id);
      if (cashbackSum == null) {
        break missingId;
      }

      id = R.id.receipt_number;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.receipt_sum;
      TextView receiptSum = ViewBindings.findChildViewById(rootView, id);
      if (receiptSum == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new BlockReceiptBinding((ConstraintLayout) rootView, cashbackSum, receiptNumber,
          receiptSum, receiptTitle, separator, shopName, status);
    }
    // Only reached by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
