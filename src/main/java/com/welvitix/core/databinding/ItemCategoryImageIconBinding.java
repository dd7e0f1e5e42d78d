/*
 * Exposes an image and an AppCompatTextView from item_category_image_icon, inflated straight into
 * a caller's container. inflate attaches the content to parent and then binds parent, so the
 * container is the root. bind resolves both children by id and throws on the first that is
 * missing.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class ItemCategoryImageIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * rootView is whatever was passed to bind; through inflate it is the parent container.
   */
  private ItemCategoryImageIconBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a missing parent fail with a message naming it, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_category_image_icon, parent);
    // Binding parent means the search covers everything already in the container, so image and
    // title must be the only views with these ids inside it.
    return bind(parent);
  }

  @NonNull
  public static ItemCategoryImageIconBinding bind(@NonNull View rootView) {
    int id;
    // If image is found but title is not, id is left at R.id.title and the exception names title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCategoryImageIconBinding(rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
