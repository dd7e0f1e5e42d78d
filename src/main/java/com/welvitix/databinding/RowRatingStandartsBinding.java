/*
 * Binds the row_rating_standarts layout, which pairs a TextView with the app's RatingView under a
 * ConstraintLayout root. inflate creates the tree from that layout and passes it to bind. bind
 * fetches both children by id and, instead of returning a partial binding, throws an exception
 * naming the first one that is missing.
 */
package com.welvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvitix.R;
import com.welvitix.core.view.RatingView;

public final class RowRatingStandartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewStandartsTextView;

  @NonNull
  public final RatingView rrsRatingView;

  private RowRatingStandartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewStandartsTextView, @NonNull RatingView rrsRatingView) {
    this.rootView = rootView;
    this.reviewStandartsTextView = reviewStandartsTextView;
    this.rrsRatingView = rrsRatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRatingStandartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRatingStandartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means the returned root is the
    // layout's own root and not the parent. A null parent is allowed only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.row_rating_standarts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRatingStandartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reviewStandartsTextView;
      TextView reviewStandartsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewStandartsTextView == null) {
        break missingId;
      }

      id = R.id.rrsRatingView;
      // The lookup result is assigned straight to RatingView, so a view with this id of another
      // type fails on that cast rather than through the missing-id path.
      RatingView rrsRatingView = ViewBindings.findChildViewById(rootView, id);
      if (rrsRatingView == null) {
        break missingId;
      }

      return new RowRatingStandartsBinding((ConstraintLayout) rootView, reviewStandartsTextView,
          rrsRatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
