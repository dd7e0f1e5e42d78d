/*
 * Binds block_map_carousel_item: a CheckableImageButton, two ImageViews, four TextViews and two
 * Space views. The layout is inflated into a required parent, which then serves as the root. bind
 * looks up the nine ids in alphabetical order and stops at the first missing one; inflate only
 * adds the layout's content to the parent and reuses bind. Each field is set once in the
 * constructor.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.CheckableImageButton;

public final class BlockMapCarouselItemBinding implements ViewBinding {
  /**
   * Typed as View because the root is whichever parent was passed to inflate or bind, not a
   * container specific to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableImageButton iconFavorites;

  @NonNull
  public final ImageView imageDeal;

  @NonNull
  public final ImageView labelIcon;

  /**
   * Space draws nothing, yet bind still fails if this id is absent, the same as for visible views.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textDealName;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Space topConstraint;

  private BlockMapCarouselItemBinding(@NonNull final View rootView,
      @NonNull final CheckableImageButton iconFavorites, @NonNull final ImageView imageDeal,
      @NonNull final ImageView labelIcon, @NonNull final Space space,
      @NonNull final TextView textDealName, @NonNull final TextView textDiscount,
      @NonNull final TextView textOriginalPrice, @NonNull final TextView textPrice,
      @NonNull final Space topConstraint) {
    this.rootView = rootView;
    this.iconFavorites = iconFavorites;
    this.imageDeal = imageDeal;
    this.labelIcon = labelIcon;
    this.space = space;
    this.textDealName = textDealName;
    this.textDiscount = textDiscount;
    this.textOriginalPrice = textOriginalPrice;
    this.textPrice = textPrice;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMapCarouselItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // @NonNull has no runtime effect, so a null parent is caught here and the message names the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent at once, so no separate
    // root view is returned or kept.
    inflater.inflate(R.layout.block_map_carousel_item, parent);
    // The parent becomes the binding's root, so getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static BlockMapCarouselItemBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    missingId: {
      id = R.id.iconFavorites;
      // findChildViewById is generic, so the assigned variable's type, here CheckableImageButton,
      // decides the cast applied to the found view.
      final CheckableImageButton iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      id = R.id.imageDeal;
      final ImageView imageDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageDeal == null) {
        break missingId;
      }

      id = R.id.labelIcon;
      final ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.space;
      final Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textDealName;
      final TextView textDealName = ViewBindings.findChildViewById(rootView, id);
      if (textDealName == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      final TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textOriginalPrice;
      final TextView textOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      final TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The last lookup; failing here means the eight earlier ids were all found, and the
      // exception names topConstraint.
      id = R.id.topConstraint;
      final Space topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike the LinearLayout and ConstraintLayout roots in other
      // bindings, any View type is accepted.
      return new BlockMapCarouselItemBinding(rootView, iconFavorites, imageDeal, labelIcon, space,
          textDealName, textDiscount, textOriginalPrice, textPrice, topConstraint);
    }
    // Converts the failing id into its resource name so the exception states which view was
    // absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
