/*
 * Binds the row_amenity layout to typed references: a comment text, an image and a title text
 * under a ConstraintLayout root, held in one immutable object. Both inflate overloads end in bind.
 * bind resolves the three children by id once, so later access needs no lookups. A layout missing
 * any of them fails inside bind with a NullPointerException naming that id.
 */
package com.welvitix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.core.R;

public final class RowAmenityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amenityCommentTextView;

  @NonNull
  public final ImageView amenityImageView;

  @NonNull
  public final TextView amenityTitleTextView;

  private RowAmenityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amenityCommentTextView, @NonNull ImageView amenityImageView,
      @NonNull TextView amenityTitleTextView) {
    this.rootView = rootView;
    this.amenityCommentTextView = amenityCommentTextView;
    this.amenityImageView = amenityImageView;
    this.amenityTitleTextView = amenityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root the parent's
    // layout params without adding it; attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.row_amenity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmenityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run in field order, so the reported id is the first missing one: with only the image
    // absent, id holds R.id.amenityImageView at the break.
    missingId: {
      id = R.id.amenityCommentTextView;
      TextView amenityCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityCommentTextView == null) {
        break missingId;
      }

      id = R.id.amenityImageView;
      ImageView amenityImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenityImageView == null) {
        break missingId;
      }

      id = R.id.amenityTitleTextView;
      TextView amenityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowAmenityBinding((ConstraintLayout) rootView, amenityCommentTextView,
          amenityImageView, amenityTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
