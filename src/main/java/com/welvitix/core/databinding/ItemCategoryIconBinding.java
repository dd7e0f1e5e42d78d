/*
 * Binds the item_category_icon layout's contents into a caller-supplied container and exposes an
 * image, a CardView and an AppCompatTextView. The single inflate overload attaches the inflated
 * content to parent and then binds parent itself, so getRoot returns the caller's container rather
 * than a new view. bind looks up the three children by id and throws, naming the first missing
 * one, if any is absent.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class ItemCategoryIconBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which is the inflate parent when built through inflate. It is
   * kept as View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView title;

  private ItemCategoryIconBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the binding's
    // root. The check fails fast with a message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the content to it; nothing is
    // returned for later use.
    inflater.inflate(R.layout.item_category_icon, parent);
    // The whole container is searched, so these ids must be unique within parent for the lookups
    // to return this layout's views.
    return bind(parent);
  }

  @NonNull
  public static ItemCategoryIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, imageCard, title. On the first null the break leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCategoryIconBinding(rootView, image, imageCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
