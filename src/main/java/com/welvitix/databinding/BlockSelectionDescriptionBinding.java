/*
 * Binds the single descriptionText view of block_selection_description, whose views are inflated
 * directly into a required parent. inflate attaches the layout to the parent and passes the parent
 * to bind. getRoot therefore returns that parent rather than a root of the layout's own.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;

public final class BlockSelectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionText;

  private BlockSelectionDescriptionBinding(@NonNull View rootView,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSelectionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot exist without a container, so a null parent is refused up front with a
    // named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.block_selection_description, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockSelectionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, its resource name goes into the
      // NullPointerException thrown below.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        id = R.id.descriptionText;
        break missingId;
      }

      return new BlockSelectionDescriptionBinding(rootView, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
