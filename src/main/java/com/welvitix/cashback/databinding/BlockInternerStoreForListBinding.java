/*
 * Typed view lookup for block_interner_store_for_list, a store row. bind exposes the row's image,
 * two text views and shop button as final fields. The root is also returned as
 * cashbackStoreLayout, so that field and getRoot() point to the same ConstraintLayout. Binding is
 * static and keeps no state, so each list row can inflate or bind its own instance.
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

/**
 * Binds block_interner_store_for_list; cashbackStoreLayout is the root itself, not a separate child.
 */
public final class BlockInternerStoreForListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a listener set on it covers the whole row.
   */
  @NonNull
  public final ConstraintLayout cashbackStoreLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView toShopButton;

  /**
   * When bind builds the object, both ConstraintLayout parameters receive the same root.
   */
  private BlockInternerStoreForListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cashbackStoreLayout, @NonNull ImageView imageView, @NonNull TextView infoTextView, @NonNull TextView nameTextView, @NonNull ImageView toShopButton) {
    this.rootView = rootView;
    this.cashbackStoreLayout = cashbackStoreLayout;
    this.imageView = imageView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.toShopButton = toShopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockInternerStoreForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockInternerStoreForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies layout params and the row is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.block_interner_store_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockInternerStoreForListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before a
      // missing child can be reported.
      ConstraintLayout cashbackStoreLayout = (ConstraintLayout) rootView;

      // Four lookups follow in order, image, info text, name text and shop button, and the first
      // null result is the one reported.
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

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.to_shop_button;
      ImageView toShopButton = ViewBindings.findChildViewById(rootView, id);
      if (toShopButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cashbackStoreLayout.
      return new BlockInternerStoreForListBinding((ConstraintLayout) rootView, cashbackStoreLayout, imageView, infoTextView, nameTextView, toShopButton);
    }
    // Reached only through a break, with id naming the first missing child; the root itself is
    // never the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
