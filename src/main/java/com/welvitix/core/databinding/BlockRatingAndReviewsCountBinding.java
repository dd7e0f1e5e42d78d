/*
 * Binds block_rating_and_reviews_count, a ConstraintLayout root with an icon, a rating text, a
 * RatingView and a reviews-count text, all required. inflate creates the root unattached and
 * optionally adds it to parent. bind then looks up the four children in that order and either
 * returns the binding or throws a NullPointerException naming the first missing id.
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
import com.welvitix.core.view.RatingView;

public final class BlockRatingAndReviewsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final TextView ratingTv;

  /**
   * The generic lookup casts to RatingView on assignment, so a view with this id but of another
   * type throws ClassCastException.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView reviewsCountTv;

  private BlockRatingAndReviewsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ratingIcon, @NonNull TextView ratingTv, @NonNull RatingView ratingView,
      @NonNull TextView reviewsCountTv) {
    this.rootView = rootView;
    this.ratingIcon = ratingIcon;
    this.ratingTv = ratingTv;
    this.ratingView = ratingView;
    this.reviewsCountTv = reviewsCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockRatingAndReviewsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockRatingAndReviewsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attachment is decided by the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.block_rating_and_reviews_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockRatingAndReviewsCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.rating_view;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.reviews_count_tv;
      TextView reviewsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported even
      // if the root has the wrong type.
      return new BlockRatingAndReviewsCountBinding((ConstraintLayout) rootView, ratingIcon, ratingTv,
          ratingView, reviewsCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
