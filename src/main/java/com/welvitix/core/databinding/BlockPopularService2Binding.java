/*
 * Binds the five views of block_popular_service_2: four text views and one arrow image. inflate
 * places the layout's views directly into the caller's parent and binds against that parent, so
 * getRoot returns the parent, not a view owned by this layout. bind finds each child in a fixed
 * order and throws, naming the first one it cannot find.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class BlockPopularService2Binding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container inflate was given, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView headerText;

  private BlockPopularService2Binding(@NonNull View rootView, @NonNull TextView allText,
      @NonNull ImageView arrowImageView, @NonNull TextView categoriesText,
      @NonNull TextView countText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.allText = allText;
    this.arrowImageView = arrowImageView;
    this.categoriesText = categoriesText;
    this.countText = countText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPopularService2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is only an annotation. Without this check, a null parent
    // would be passed on to the inflater and to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and its return value is dropped, since
    // bind searches parent itself.
    inflater.inflate(R.layout.block_popular_service_2, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularService2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Order is allText, arrowImageView, categoriesText, countText, headerText. For example, if
    // only countText is absent, the first three lookups succeed and id is R.id.countText at the
    // break.
    missingId: {
      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.categoriesText;
      TextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new BlockPopularService2Binding(rootView, allText, arrowImageView, categoriesText,
          countText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
