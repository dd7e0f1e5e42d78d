/*
 * Binds the block_internet_store_for_grid layout. inflate builds it, and bind resolves an image,
 * an info text and a to-shop image by ID. bind packs them with the root into an instance and
 * throws if any of the three is absent. cashbackStoreLayout is not a separate child: bind sets it
 * to the root itself, so it and getRoot refer to the same ConstraintLayout.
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

public final class BlockInternetStoreForGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout cashbackStoreLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView toShopButton;

  private BlockInternetStoreForGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashbackStoreLayout, @NonNull ImageView imageView,
      @NonNull TextView infoTextView, @NonNull ImageView toShopButton) {
    this.rootView = rootView;
    this.cashbackStoreLayout = cashbackStoreLayout;
    this.imageView = imageView;
    this.infoTextView = infoTextView;
    this.toShopButton = toShopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockInternetStoreForGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockInternetStoreForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only supplies layout params here; attaching is done separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.block_internet_store_for_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockInternetStoreForGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Because this cast runs first, a root of any other type fails with ClassCastException
      // before any missing-ID check runs.
      ConstraintLayout cashbackStoreLayout = (ConstraintLayout) rootView;

      // If image_view is found but info_text_view is not, id holds R.id.info_text_view at the
      // break, and the exception names that entry.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.to_shop_button;
      ImageView toShopButton = ViewBindings.findChildViewById(rootView, id);
      if (toShopButton == null) {
        break missingId;
      }

      return new BlockInternetStoreForGridBinding((ConstraintLayout) rootView, cashbackStoreLayout,
          imageView, infoTextView, toShopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
