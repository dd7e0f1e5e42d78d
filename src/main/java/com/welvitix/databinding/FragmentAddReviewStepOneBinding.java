/*
 * Holds typed references to the views of the first add-review screen layout, so callers read
 * fields instead of looking views up by id. Callers get an instance only through inflate or bind:
 * inflate builds the view tree and hands its root to bind, which finds each required child by id
 * and passes them all to the private constructor. Every field is final and set once, and no
 * instance is built if any required child is absent.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.MarkStarsView;

public final class FragmentAddReviewStepOneBinding implements ViewBinding {
  /**
   * Top of the layout tree; kept private and handed out through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout addReviewOneContainer;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealNameText;

  @NonNull
  public final ImageView markImageView;

  @NonNull
  public final MarkStarsView markStarsView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup returned non-null, so none of the fields can be null.
   */
  private FragmentAddReviewStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addReviewOneContainer, @NonNull ImageView dealImage,
      @NonNull TextView dealNameText, @NonNull ImageView markImageView,
      @NonNull MarkStarsView markStarsView, @NonNull TextView reviewTextView,
      @NonNull TextView stepTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReviewOneContainer = addReviewOneContainer;
    this.dealImage = dealImage;
    this.dealNameText = dealNameText;
    this.markImageView = markImageView;
    this.markStarsView = markStarsView;
    this.reviewTextView = reviewTextView;
    this.stepTextView = stepTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReviewStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller attaches
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReviewStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_review_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewStepOneBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order, and the first absent view ends the block; e.g. if dealImage is
    // found but dealNameText is not, id still holds R.id.dealNameText when control leaves, so the
    // message names that resource.
    missingId: {
      // Throws ClassCastException before any child lookup if the root passed in is not a
      // ConstraintLayout.
      ConstraintLayout addReviewOneContainer = (ConstraintLayout) rootView;

      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.dealNameText;
      TextView dealNameText = ViewBindings.findChildViewById(rootView, id);
      if (dealNameText == null) {
        break missingId;
      }

      id = R.id.markImageView;
      ImageView markImageView = ViewBindings.findChildViewById(rootView, id);
      if (markImageView == null) {
        break missingId;
      }

      id = R.id.markStarsView;
      MarkStarsView markStarsView = ViewBindings.findChildViewById(rootView, id);
      if (markStarsView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddReviewStepOneBinding((ConstraintLayout) rootView,
          addReviewOneContainer, dealImage, dealNameText, markImageView, markStarsView,
          reviewTextView, stepTextView, toolbar);
    }
    // Reached only through a break, since a complete block returns; the numeric id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
