/*
 * Binds the row_feedback layout: two constraint Groups, TextViews under the like, dislike and
 * review ids, a divider View and two design-system buttons of different classes, all final fields
 * over a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the eight
 * ids in a fixed order and throws a NullPointerException naming the first absent one, so a binding
 * never holds a null view. Callers get every view from one object built once per row.
 */
package com.welvitix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.checkout.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class RowFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final TextView dislikeButton;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final View likeDivider;

  @NonNull
  public final Group likesGroup;

  @NonNull
  public final WelvitixDefaultButton negativeButton;

  @NonNull
  public final WelvitixMainButton positiveButton;

  @NonNull
  public final TextView reviewText;

  private RowFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Group buttonsGroup,
      @NonNull TextView dislikeButton, @NonNull TextView likeButton, @NonNull View likeDivider,
      @NonNull Group likesGroup, @NonNull WelvitixDefaultButton negativeButton,
      @NonNull WelvitixMainButton positiveButton, @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.buttonsGroup = buttonsGroup;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.likeDivider = likeDivider;
    this.likesGroup = likesGroup;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.row_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonsGroup;
      // A Group is found like any other child view; an id that belongs to a different view type
      // fails at this assignment with ClassCastException.
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.dislikeButton;
      TextView dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      TextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeDivider;
      View likeDivider = ViewBindings.findChildViewById(rootView, id);
      if (likeDivider == null) {
        break missingId;
      }

      id = R.id.likesGroup;
      Group likesGroup = ViewBindings.findChildViewById(rootView, id);
      if (likesGroup == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // negativeButton and positiveButton use different classes, WelvitixDefaultButton and
      // WelvitixMainButton; swapping them in the layout breaks this lookup or the next one with a
      // ClassCastException.
      WelvitixDefaultButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      WelvitixMainButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must be a ConstraintLayout
      // for this cast to hold.
      return new RowFeedbackBinding((ConstraintLayout) rootView, buttonsGroup, dislikeButton,
          likeButton, likeDivider, likesGroup, negativeButton, positiveButton, reviewText);
    }
    // The message uses the resource name of the first missing id, for example the name of
    // buttonsGroup when that Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
