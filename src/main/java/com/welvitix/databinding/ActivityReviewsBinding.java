/*
 * Inflates or wraps the activity_reviews layout, a ConstraintLayout holding an add-review button,
 * a recycler list and a toolbar. The inflate overloads delegate to bind, which resolves
 * add_review_button, reviews_recycler_view and toolbar in that order. If all three are found, it
 * returns a binding whose fields are all non-null. The first absent id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.R;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixMainButton addReviewButton;

  @NonNull
  public final EpoxyRecyclerView reviewsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixMainButton addReviewButton, @NonNull EpoxyRecyclerView reviewsRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the addView below attaches it and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_review_button;
      // A view with this id that is not a WelvitixMainButton fails with ClassCastException instead
      // of being reported as missing.
      WelvitixMainButton addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.reviews_recycler_view;
      // The found view is typed as EpoxyRecyclerView by the assignment, so another view class
      // under this id fails with ClassCastException.
      EpoxyRecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new ActivityReviewsBinding((ConstraintLayout) rootView, addReviewButton,
          reviewsRecyclerView, toolbar);
    }
    // For example, with only toolbar missing, both earlier lookups succeed, id ends as
    // R.id.toolbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
