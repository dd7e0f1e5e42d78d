/*
 * Binds the item_popular_category layout into a given container and exposes two text views, a
 * plain View and an ImageView. inflate attaches the layout's content to parent and then calls bind
 * on parent, making the container the binding's root. bind searches the four children in a fixed
 * order and returns a binding only when all are present; the first missing one is named in a
 * NullPointerException.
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

public final class ItemPopularCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countText;

  /**
   * Typed as plain View; a cast is needed to reach anything beyond View methods.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView popularImage;

  private ItemPopularCategoryBinding(@NonNull View rootView, @NonNull TextView cityText,
      @NonNull TextView countText, @NonNull View gradientView, @NonNull ImageView popularImage) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.countText = countText;
    this.gradientView = gradientView;
    this.popularImage = popularImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because the content is inflated into it and it serves as the root for
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this inflate attach the content to parent, so after this line the
    // children are already inside the container.
    inflater.inflate(R.layout.item_popular_category, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemPopularCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Order is cityText, countText, gradientView, popularImage. For example, if gradientView is
    // missing, id stays at R.id.gradientView, popularImage is never searched, and the message
    // names gradientView.
    missingId: {
      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.popularImage;
      ImageView popularImage = ViewBindings.findChildViewById(rootView, id);
      if (popularImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what keeps the @NonNull
      // fields valid.
      return new ItemPopularCategoryBinding(rootView, cityText, countText, gradientView,
          popularImage);
    }
    // getResourceName turns the integer id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
