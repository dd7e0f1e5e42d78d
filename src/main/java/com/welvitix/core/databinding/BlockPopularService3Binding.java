/*
 * Gives typed access to the four text views and the arrow image of block_popular_service_3.
 * inflate attaches the layout's content to a required parent and binds that parent, so the parent
 * is the binding's root. bind resolves the five children one by one and builds the binding only
 * when none is missing.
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

public final class BlockPopularService3Binding implements ViewBinding {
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

  /**
   * Reachable only from bind, which passes every view already checked for null.
   */
  private BlockPopularService3Binding(@NonNull View rootView, @NonNull TextView allText,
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
  public static BlockPopularService3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate with a non-null parent attaches the views there, so the
    // parent is what bind must search.
    inflater.inflate(R.layout.block_popular_service_3, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularService3Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each lookup first sets id, so a break leaves id naming the view just looked up. For example,
    // a layout lacking both allText and headerText reports allText, since it is checked first.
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

      return new BlockPopularService3Binding(rootView, allText, arrowImageView, categoriesText,
          countText, headerText);
    }
    // The message carries the full resource name from getResourceName, and the failure is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
