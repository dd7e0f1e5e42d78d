/*
 * Inflates the block_favorites_deal_count layout, or wraps a view already inflated from it, and
 * holds its ConstraintLayout root together with two TextViews and a CheckableImageButton. Both
 * inflate overloads funnel into bind, which looks up each child by resource id and builds the
 * holder only when all three are present. The first child that cannot be found stops the lookup
 * and becomes a NullPointerException naming that id's resource name.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;

/**
 * References are captured once in the constructor, so a holder stays bound to the view tree passed
 * to bind.
 */
public final class BlockFavoritesDealCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoritesText;

  @NonNull
  public final CheckableImageButton listModeButton;

  @NonNull
  public final TextView offersCountText;

  private BlockFavoritesDealCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoritesText, @NonNull CheckableImageButton listModeButton,
      @NonNull TextView offersCountText) {
    this.rootView = rootView;
    this.favoritesText = favoritesText;
    this.listModeButton = listModeButton;
    this.offersCountText = offersCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockFavoritesDealCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFavoritesDealCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root, while a non-null parent still
    // supplies its layout params. Attaching is done separately below, which is why attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_favorites_deal_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFavoritesDealCountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each break skips the return and drops to the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.favoritesText;
      TextView favoritesText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesText == null) {
        break missingId;
      }

      id = R.id.listModeButton;
      CheckableImageButton listModeButton = ViewBindings.findChildViewById(rootView, id);
      if (listModeButton == null) {
        break missingId;
      }

      id = R.id.offersCountText;
      TextView offersCountText = ViewBindings.findChildViewById(rootView, id);
      if (offersCountText == null) {
        break missingId;
      }

      return new BlockFavoritesDealCountBinding((ConstraintLayout) rootView, favoritesText,
          listModeButton, offersCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
