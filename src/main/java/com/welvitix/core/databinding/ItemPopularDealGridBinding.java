/*
 * Binds the item_popular_deal_grid layout into a caller's container and exposes fourteen child
 * views: five text views, two image views, a CheckableImageButton, two ConstraintLayout groups,
 * two plain views and two Space views. inflate attaches the layout's content to parent and binds
 * parent itself, so getRoot returns that container. bind resolves the children by id in
 * declaration order and returns a binding only when every one is found; otherwise it throws,
 * naming the first missing id.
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

public final class ItemPopularDealGridBinding implements ViewBinding {
  /**
   * Whatever view bind was given, kept uncast as View; through inflate this is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView discountText;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references.
   * filledGroup works the same way for its own set.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * Exposed as plain View, as is emptyPriceText, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View emptyNameText;

  @NonNull
  public final View emptyPriceText;

  @NonNull
  public final Group filledGroup;

  /**
   * Declared as the project's CheckableImageButton; bind throws ClassCastException if the view
   * with this id has another class.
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
   * Space views reserve room without drawing; space and topConstraint are both exposed so their
   * size or visibility can be changed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space topConstraint;

  private ItemPopularDealGridBinding(@NonNull View rootView, @NonNull TextView cityName,
      @NonNull TextView discountText, @NonNull Group emptyGroup, @NonNull View emptyNameText,
      @NonNull View emptyPriceText, @NonNull Group filledGroup,
      @NonNull CheckableImageButton iconFavorites, @NonNull ImageView image,
      @NonNull ImageView labelIcon, @NonNull TextView nameText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText, @NonNull Space space,
      @NonNull Space topConstraint) {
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
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularDealGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check fails before inflation with a message naming parent, because parent must both
    // receive the content and act as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this call attaches the inflated content to it directly.
    inflater.inflate(R.layout.item_popular_deal_grid, parent);
    // The lookups search the whole container, so these ids must not also appear on other views
    // already inside parent.
    return bind(parent);
  }

  @NonNull
  public static ItemPopularDealGridBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order, and the first null breaks out with id still holding
    // that view's id. For example, if only topConstraint is missing, all thirteen earlier views
    // are found and the message names topConstraint.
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
      // A view under this id that is not a CheckableImageButton throws ClassCastException at this
      // assignment, not through the missing-view path.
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

      id = R.id.topConstraint;
      Space topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, which is what makes the @NonNull field
      // annotations hold.
      return new ItemPopularDealGridBinding(rootView, cityName, discountText, emptyGroup,
          emptyNameText, emptyPriceText, filledGroup, iconFavorites, image, labelIcon, nameText,
          originalPriceText, priceText, space, topConstraint);
    }
    // getResourceName gives the package:type/entry form of the missing id so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
