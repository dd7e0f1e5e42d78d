/*
 * Binds one multiselect row: a ConstraintLayout root holding a checkbox, an image and a name
 * label. inflate builds the row detached, attaches it only on request and passes it to bind. bind
 * finds the three children in order and stores the root twice, once as the root and once as
 * container.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockMultiselectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private BlockMultiselectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CheckBox itemCheckbox,
      @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.itemCheckbox = itemCheckbox;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMultiselectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMultiselectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the row's root, not parent;
    // parent, if given, only supplies layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.block_multiselect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts rootView to ConstraintLayout before any lookup, so a root of another type fails
   * with ClassCastException even when every child is present. container and getRoot() then return
   * the same object.
   */
  @NonNull
  public static BlockMultiselectItemBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Lookup order is checkbox, image, name. For example, with the image and name both absent, id
    // is R.id.item_image when the block is left, so the message names item_image.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new BlockMultiselectItemBinding((ConstraintLayout) rootView, container, itemCheckbox,
          itemImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
