/*
 * Binds the item_popular_deal layout into a container and exposes fifteen child views as final
 * fields: five text views, two image views, a CheckableImageButton, two ConstraintLayout groups,
 * two plain views and three Space views. inflate adds the layout's content to the given parent and
 * then calls bind on that same parent, so the binding's root is the caller's container rather than
 * a new view. bind looks up every child by id in a fixed order and throws on the first one that is
 * absent, naming it by its resource name.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.core.view.CheckableImageButton;

public final class ItemPopularDealBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was passed to bind. No cast is made, so
   * any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView discountText;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so one call
   * on this field shows or hides a whole set of children.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * Held only as View, as is emptyPriceText, so callers get View methods unless they cast.
   */
  @NonNull
  public final View emptyNameText;

  @NonNull
  public final View emptyPriceText;

  /**
   * Also a Group, so its visibility can be switched independently of emptyGroup to change which
   * set of referenced views is shown.
   */
  @NonNull
  public final Group filledGroup;

  /**
   * Typed as the project's CheckableImageButton. The assignment in bind throws ClassCastException
   * if the view under iconFavorites is of another class.
   */
  @NonNull
  public final CheckableImageButton iconFavorites;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Space views take up room in the layout but draw nothing; like spaceAfterPrice and
   * topConstraint, this one is exposed for size or visibility changes.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceAfterPrice;

  @NonNull
  public final Space topConstraint;

  private ItemPopularDealBinding(@NonNull View rootView, @NonNull TextView cityName,
      @NonNull TextView discountText, @NonNull Group emptyGroup, @NonNull View emptyNameText,
      @NonNull View emptyPriceText, @NonNull Group filledGroup,
      @NonNull CheckableImageButton iconFavorites, @NonNull ImageView image,
      @NonNull ImageView labelIcon, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText, @NonNull Space space,
      @NonNull Space spaceAfterPrice, @NonNull Space topConstraint) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.discountText = discountText;
    this.emptyGroup = emptyGroup;
    this.emptyNameText = emptyNameText;
    this.emptyPriceText = emptyPriceText;
    this.filledGroup = filledGroup;
    this.iconFavorites = iconFavorites;
    this.image = image;
    this.labelIcon = labelIcon;
    this.nameText = nameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.space = space;
    this.spaceAfterPrice = spaceAfterPrice;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content goes into it and it becomes the binding root. The
    // check throws a NullPointerException naming parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent, so there is
    // no way to keep it detached.
    inflater.inflate(R.layout.item_popular_deal, parent);
    // bind searches the whole container, so every id below must be unique within parent for the
    // lookup to return this layout's view.
    return bind(parent);
  }

  @NonNull
  public static ItemPopularDealBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id at the first missing view. For example,
    // if cityName and discountText exist but emptyGroup does not, id becomes R.id.emptyGroup, the
    // remaining twelve views are never searched, and the exception names emptyGroup.
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyNameText;
      View emptyNameText = ViewBindings.findChildViewById(rootView, id);
      if (emptyNameText == null) {
        break missingId;
      }

      id = R.id.emptyPriceText;
      View emptyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPriceText == null) {
        break missingId;
      }

      id = R.id.filledGroup;
      Group filledGroup = ViewBindings.findChildViewById(rootView, id);
      if (filledGroup == null) {
        break missingId;
      }

      id = R.id.iconFavorites;
      // The generic lookup result is cast to CheckableImageButton on assignment; a view of another
      // type under this id throws ClassCastException rather than breaking out of the block.
      CheckableImageButton iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labelIcon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceAfterPrice;
      Space spaceAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterPrice == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      Space topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every @NonNull field is
      // actually set.
      return new ItemPopularDealBinding(rootView, cityName, discountText, emptyGroup,
          emptyNameText, emptyPriceText, filledGroup, iconFavorites, image, labelIcon, nameText,
          originalPriceText, priceText, space, spaceAfterPrice, topConstraint);
    }
    // The integer id is turned into its package:type/entry name, and a NullPointerException is the
    // signal for a required view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
