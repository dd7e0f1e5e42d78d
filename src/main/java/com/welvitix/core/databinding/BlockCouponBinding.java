/*
 * Binds the block_coupon layout to typed fields for its fourteen child views, so callers reach
 * them directly instead of looking each up by ID. inflate puts the layout's views straight into a
 * parent supplied by the caller, then passes that parent to bind. The binding's root is therefore
 * the parent container, not a view created from the layout. bind finds each child by ID in a fixed
 * order. It either builds the binding once every child is found or throws with the first ID it
 * could not find.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;
import com.welvitix.core.view.RatingAndReviewsCountView;

public final class BlockCouponBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When the binding comes from inflate, this is the parent
   * container, which holds the layout's views along with any children it already had.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameLabel;

  @NonNull
  public final CheckableImageButton iconFavorites;

  @NonNull
  public final ImageView imageDeal;

  @NonNull
  public final RatingAndReviewsCountView ratingAndReviewsCountView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spacePrice;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBought;

  @NonNull
  public final TextView textDealName;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Space topConstraint;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field refers
   * to an existing view.
   */
  private BlockCouponBinding(@NonNull View rootView, @NonNull FrameLayout frameLabel,
      @NonNull CheckableImageButton iconFavorites, @NonNull ImageView imageDeal,
      @NonNull RatingAndReviewsCountView ratingAndReviewsCountView, @NonNull Space space,
      @NonNull Space spacePrice, @NonNull TextView textAddress, @NonNull TextView textBought,
      @NonNull TextView textDealName, @NonNull TextView textDiscount, @NonNull TextView textLabel,
      @NonNull TextView textOriginalPrice, @NonNull TextView textPrice, @NonNull Space topConstraint) {
    this.rootView = rootView;
    this.frameLabel = frameLabel;
    this.iconFavorites = iconFavorites;
    this.imageDeal = imageDeal;
    this.ratingAndReviewsCountView = ratingAndReviewsCountView;
    this.space = space;
    this.spacePrice = spacePrice;
    this.textAddress = textAddress;
    this.textBought = textBought;
    this.textDealName = textDealName;
    this.textDiscount = textDiscount;
    this.textLabel = textLabel;
    this.textOriginalPrice = textOriginalPrice;
    this.textPrice = textPrice;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate, that is the caller's parent, not a view
    // created from block_coupon.
    return rootView;
  }

  /**
   * There is no unattached form. The layout is always inflated into parent, and the binding then
   * wraps parent itself.
   */
  @NonNull
  public static BlockCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check throws a
    // NullPointerException with the message "parent" before anything is inflated, because the
    // views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The return value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.block_coupon, parent);
    return bind(parent);
  }

  /**
   * Accepts any view that holds the fourteen IDs. The root's own class is never cast or checked,
   * so getRoot is typed as plain View.
   */
  @NonNull
  public static BlockCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that a break leaves it
      // holding the ID that just failed. For example, if both frameLabel and textPrice are absent,
      // only frameLabel is reported, because the block exits at the first null.
      id = R.id.frameLabel;
      FrameLayout frameLabel = ViewBindings.findChildViewById(rootView, id);
      if (frameLabel == null) {
        break missingId;
      }

      id = R.id.iconFavorites;
      CheckableImageButton iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      id = R.id.imageDeal;
      ImageView imageDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageDeal == null) {
        break missingId;
      }

      id = R.id.ratingAndReviewsCountView;
      RatingAndReviewsCountView ratingAndReviewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndReviewsCountView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spacePrice;
      Space spacePrice = ViewBindings.findChildViewById(rootView, id);
      if (spacePrice == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBought;
      TextView textBought = ViewBindings.findChildViewById(rootView, id);
      if (textBought == null) {
        break missingId;
      }

      id = R.id.textDealName;
      TextView textDealName = ViewBindings.findChildViewById(rootView, id);
      if (textDealName == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.textOriginalPrice;
      TextView textOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      Space topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new BlockCouponBinding(rootView, frameLabel, iconFavorites, imageDeal,
          ratingAndReviewsCountView, space, spacePrice, textAddress, textBought, textDealName,
          textDiscount, textLabel, textOriginalPrice, textPrice, topConstraint);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
