/*
 * Binds block_reviews_count, a ConstraintLayout root with three required text views. The inflate
 * forms create the root detached and add it to parent only when asked. bind then looks up
 * reviews_count_tv, title_tv and transcriptTextView in that order and returns a binding only when
 * all three resolve.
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

public final class BlockReviewsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewsCountTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView transcriptTextView;

  private BlockReviewsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewsCountTv, @NonNull TextView titleTv,
      @NonNull TextView transcriptTextView) {
    this.rootView = rootView;
    this.reviewsCountTv = reviewsCountTv;
    this.titleTv = titleTv;
    this.transcriptTextView = transcriptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReviewsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; adding the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReviewsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the add below is controlled by the flag; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.block_reviews_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReviewsCountBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path below, with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.reviews_count_tv;
      TextView reviewsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transcriptTextView;
      TextView transcriptTextView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptTextView == null) {
        break missingId;
      }

      return new BlockReviewsCountBinding((ConstraintLayout) rootView, reviewsCountTv, titleTv,
          transcriptTextView);
    }
    // getResourceName converts the id for the message. For example, with title_tv absent the
    // message ends with the full resource name of R.id.title_tv, and transcriptTextView is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
