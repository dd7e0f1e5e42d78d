/*
 * Binds the five required views of block_popular_service_4 to typed fields. inflate attaches the
 * layout's views to a given parent and passes that parent to bind. bind looks up each child by id
 * and returns a binding only when all five are found; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class BlockPopularService4Binding implements ViewBinding {
  /**
   * The view bind was given. After inflate it is the parent itself, so getRoot returns the
   * caller's ViewGroup rather than a view made from the layout.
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

  private BlockPopularService4Binding(@NonNull View rootView, @NonNull TextView allText,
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
  public static BlockPopularService4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, so bind searches the
    // parent rather than a returned root.
    inflater.inflate(R.layout.block_popular_service_4, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularService4Binding bind(@NonNull View rootView) {
    // After a break this still holds the failed lookup's id. For example, if allText is found but
    // arrowImageView is absent, it holds R.id.arrowImageView for the message.
    int id;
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

      return new BlockPopularService4Binding(rootView, allText, arrowImageView, categoriesText,
          countText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
