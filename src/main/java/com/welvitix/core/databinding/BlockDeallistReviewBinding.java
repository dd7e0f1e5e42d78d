/*
 * Binds the block_deallist_review layout, rooted in a ConstraintLayout, to a
 * WelvitixDefaultButton, a WelvitixMainButton and a TextView found inside it. The inflate
 * overloads create the layout, optionally add it to a parent, and pass its root to bind. bind
 * looks up the three IDs in order. It either returns the binding or throws with the first missing
 * ID.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultButton;
import com.welvitix.support.ui.design_system.WelvitixMainButton;

public final class BlockDeallistReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WelvitixDefaultButton dislikeButton;

  @NonNull
  public final WelvitixMainButton likeButton;

  @NonNull
  public final TextView reviewText;

  private BlockDeallistReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelvitixDefaultButton dislikeButton, @NonNull WelvitixMainButton likeButton,
      @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDeallistReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDeallistReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the layout root rather than parent. Attaching,
    // if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.block_deallist_review, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups must all succeed before the root is cast to ConstraintLayout.
   */
  @NonNull
  public static BlockDeallistReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // Lookups run in field order. id always holds the ID being tried, so a break reports exactly
      // that one.
      id = R.id.dislikeButton;
      WelvitixDefaultButton dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      WelvitixMainButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after the children were found.
      return new BlockDeallistReviewBinding((ConstraintLayout) rootView, dislikeButton, likeButton,
          reviewText);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
