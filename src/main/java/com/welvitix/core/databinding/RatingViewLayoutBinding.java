/*
 * Wraps the rating_view_layout layout, whose root LinearLayout is also exposed as starsContainer,
 * so both fields hold the same view. inflate builds the layout and passes it to bind, which only
 * checks and casts the root.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitix.core.R;

public final class RatingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout starsContainer;

  private RatingViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout starsContainer) {
    this.rootView = rootView;
    this.starsContainer = starsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null view from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // starsContainer is the root itself rather than a looked-up child, so any views placed in it
    // are children of getRoot().
    LinearLayout starsContainer = (LinearLayout) rootView;

    return new RatingViewLayoutBinding((LinearLayout) rootView, starsContainer);
  }
}
