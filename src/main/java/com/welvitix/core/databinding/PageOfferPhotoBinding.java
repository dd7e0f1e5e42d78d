/*
 * Wraps the page_offer_photo layout, whose root is itself an ImageView, so getRoot and image
 * return the same view. inflate builds the view and passes it to bind, which needs no child
 * lookups.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class PageOfferPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private PageOfferPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOfferPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOfferPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_offer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOfferPhotoBinding bind(@NonNull View rootView) {
    // This check is needed because casting null does not throw, so a null view would otherwise be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and image both come from one cast of rootView; a root that is not an ImageView
    // throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new PageOfferPhotoBinding((ImageView) rootView, image);
  }
}
