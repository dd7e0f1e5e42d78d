/*
 * Binds the five required views of block_popular_service to typed fields. inflate adds the
 * layout's views directly to the caller's parent and then binds that parent. bind checks allText,
 * arrowImageView, categoriesText, countText and headerText in that order, and either returns a
 * binding holding all of them or throws a NullPointerException naming the first one it could not
 * find.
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

public final class BlockPopularServiceBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot does not give a view created from the
   * layout.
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

  private BlockPopularServiceBinding(@NonNull View rootView, @NonNull TextView allText,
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
  public static BlockPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front because the @NonNull annotation does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent, which is why parent is what bind searches next.
    inflater.inflate(R.layout.block_popular_service, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularServiceBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup's id so that the error path can name exactly the view that was
    // missing.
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

      return new BlockPopularServiceBinding(rootView, allText, arrowImageView, categoriesText,
          countText, headerText);
    }
    // Reached only through a break. For example, if categoriesText is absent, id still holds
    // R.id.categoriesText and countText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
