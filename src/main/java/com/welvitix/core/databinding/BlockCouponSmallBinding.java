/*
 * Binds the block_coupon_small layout, whose root is a ConstraintLayout, to typed fields for nine
 * of its child views. Both inflate overloads create the layout, optionally add it to a parent, and
 * hand its root to bind. Callers can also call bind directly on a view inflated elsewhere. bind
 * finds each child by ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Otherwise it casts the root and stores every view in a new binding.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;
import com.welvitix.core.view.RatingAndReviewsCountView;

public final class BlockCouponSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView boughtText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final CheckableImageButton iconFavorites;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Space priceSpace;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingAndReviewsCountView ratingAndReviewsCountView;

  private BlockCouponSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView boughtText, @NonNull TextView discountText,
      @NonNull CheckableImageButton iconFavorites, @NonNull ImageView image,
      @NonNull TextView nameText, @NonNull Space priceSpace, @NonNull TextView priceText,
      @NonNull RatingAndReviewsCountView ratingAndReviewsCountView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.boughtText = boughtText;
    this.discountText = discountText;
    this.iconFavorites = iconFavorites;
    this.image = image;
    this.nameText = nameText;
    this.priceSpace = priceSpace;
    this.priceText = priceText;
    this.ratingAndReviewsCountView = ratingAndReviewsCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockCouponSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and the inflater has no parent from which to
    // build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockCouponSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because inflate with attach set to true returns parent
    // rather than the layout root, and bind needs the root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.block_coupon_small, parent, false);
    // Attaching is done separately instead. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root passed in, whether it came from inflate or elsewhere, as long as it holds
   * the nine IDs.
   */
  @NonNull
  public static BlockCouponSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // Checked in field order. id is updated before each lookup, so a break leaves it naming the
      // view that was missing, and the IDs after it are not checked.
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.boughtText;
      TextView boughtText = ViewBindings.findChildViewById(rootView, id);
      if (boughtText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.iconFavorites;
      CheckableImageButton iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceSpace;
      Space priceSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceSpace == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingAndReviewsCountView;
      RatingAndReviewsCountView ratingAndReviewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndReviewsCountView == null) {
        break missingId;
      }

      // The cast comes only after every child has been found, so a missing child is reported
      // before a wrong root class would be.
      return new BlockCouponSmallBinding((ConstraintLayout) rootView, addressText, boughtText,
          discountText, iconFavorites, image, nameText, priceSpace, priceText,
          ratingAndReviewsCountView);
    }
    // Converts the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
