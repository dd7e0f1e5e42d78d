/*
 * Wraps the block_receipt_store_details layout: a cashback title and value text plus an image,
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the three children by ID and either returns an instance for callers to fill
 * in or throws naming the missing view.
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

public final class BlockReceiptStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashbackTitle;

  @NonNull
  public final TextView cashbackValue;

  @NonNull
  public final ImageView image;

  /**
   * Private; reachable only from bind, after all three lookups succeed.
   */
  private BlockReceiptStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashbackTitle, @NonNull TextView cashbackValue, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cashbackTitle = cashbackTitle;
    this.cashbackValue = cashbackValue;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReceiptStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReceiptStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is separate and fails on a null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.block_receipt_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReceiptStoreDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run cashback_title, cashback_value, image. For example, a layout lacking only image
    // breaks with id equal to R.id.image.
    missingId: {
      id = R.id.cashback_title;
      TextView cashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitle == null) {
        break missingId;
      }

      id = R.id.cashback_value;
      TextView cashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BlockReceiptStoreDetailsBinding((ConstraintLayout) rootView, cashbackTitle,
          cashbackValue, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
