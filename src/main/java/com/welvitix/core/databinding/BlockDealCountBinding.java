/*
 * Binds the block_deal_count layout, rooted in a ConstraintLayout, to five child views: two
 * TextViews, a CheckableImageButton, an ImageButton and a plain View. The inflate overloads create
 * the layout, optionally add it to a parent, and pass its root to bind. bind resolves the five IDs
 * in a fixed order. It either returns a binding holding all of them or throws with the first ID
 * not found.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;

public final class BlockDealCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOffersText;

  @NonNull
  public final CheckableImageButton listModeButton;

  @NonNull
  public final TextView offersCountText;

  @NonNull
  public final ImageButton sortingButton;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View sortingButtonBadge;

  private BlockDealCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOffersText, @NonNull CheckableImageButton listModeButton,
      @NonNull TextView offersCountText, @NonNull ImageButton sortingButton,
      @NonNull View sortingButtonBadge) {
    this.rootView = rootView;
    this.allOffersText = allOffersText;
    this.listModeButton = listModeButton;
    this.offersCountText = offersCountText;
    this.sortingButton = sortingButton;
    this.sortingButtonBadge = sortingButtonBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDealCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDealCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. With
    // true, the call would return parent instead.
    View root = inflater.inflate(R.layout.block_deal_count, parent, false);
    if (attachToParent) {
      // Attaching happens here instead. A null parent combined with a true flag throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. That cast is applied only after all five children have
   * been found.
   */
  @NonNull
  public static BlockDealCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the first missing view and
      // the later ones are skipped.
      id = R.id.allOffersText;
      TextView allOffersText = ViewBindings.findChildViewById(rootView, id);
      if (allOffersText == null) {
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

      id = R.id.sortingButton;
      ImageButton sortingButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingButton == null) {
        break missingId;
      }

      id = R.id.sortingButtonBadge;
      View sortingButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (sortingButtonBadge == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BlockDealCountBinding((ConstraintLayout) rootView, allOffersText, listModeButton,
          offersCountText, sortingButton, sortingButtonBadge);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
