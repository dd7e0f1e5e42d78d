/*
 * Gives typed access to the five required views of block_popular_service_5. inflate adds the
 * layout's views to the given parent and then binds that same parent, so lookups run against
 * everything the parent holds. bind succeeds only when every id resolves; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class BlockPopularService5Binding implements ViewBinding {
  /**
   * When built by inflate this is not a view from the layout but the parent that received the
   * inflated children.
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

  private BlockPopularService5Binding(@NonNull View rootView, @NonNull TextView allText,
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
  public static BlockPopularService5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Catches at run time the null case that the @NonNull annotation cannot, and fails before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, which is why the parent, not a returned
    // view, is passed to bind.
    inflater.inflate(R.layout.block_popular_service_5, parent);
    return bind(parent);
  }

  @NonNull
  public static BlockPopularService5Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; falling through
    // to the return means all five views were found.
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

      return new BlockPopularService5Binding(rootView, allText, arrowImageView, categoriesText,
          countText, headerText);
    }
    // getResourceName turns the saved int id into its full resource name for the message, for
    // example the name of R.id.countText when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
