/*
 * Binds the block_review layout, whose root is a ConstraintLayout, to fifteen typed child views.
 * Either inflate overload builds a detached view tree, adds it to a parent only on request, and
 * passes the root to bind. bind resolves every child by id in declaration order and builds a
 * holder of final references. Callers read the public fields directly and use getRoot to place the
 * whole tree. A missing id or a root of another type makes bind throw instead of returning a
 * partial result.
 */
package com.welvitix.databinding;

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

import com.welvitix.R;
import com.welvitix.core.view.RatingView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlockReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView dotsImageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView negativeImage;

  @NonNull
  public final TextView negativeTitle;

  @NonNull
  public final TextView negativeTv;

  @NonNull
  public final ImageView positiveImage;

  @NonNull
  public final TextView positiveTitle;

  @NonNull
  public final TextView positiveTv;

  /**
   * Declared and looked up as a TextView. The element with this id must be a TextView or a
   * subclass, or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView profileImage;

  /**
   * Typed as a plain View, so only View members are available here without a cast.
   */
  @NonNull
  public final View profileInfoView;

  @NonNull
  public final RatingView ratingView;

  private BlockReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView commentTitle, @NonNull TextView commentTv, @NonNull TextView dateTv,
      @NonNull ImageView dotsImageView, @NonNull TextView nameTv, @NonNull ImageView negativeImage,
      @NonNull TextView negativeTitle, @NonNull TextView negativeTv,
      @NonNull ImageView positiveImage, @NonNull TextView positiveTitle,
      @NonNull TextView positiveTv, @NonNull TextView profileImage, @NonNull View profileInfoView,
      @NonNull RatingView ratingView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentTitle = commentTitle;
    this.commentTv = commentTv;
    this.dateTv = dateTv;
    this.dotsImageView = dotsImageView;
    this.nameTv = nameTv;
    this.negativeImage = negativeImage;
    this.negativeTitle = negativeTitle;
    this.negativeTv = negativeTv;
    this.positiveImage = positiveImage;
    this.positiveTitle = positiveTitle;
    this.positiveTv = positiveTv;
    this.profileImage = profileImage;
    this.profileInfoView = profileInfoView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent type
    // without attaching. Attachment, if wanted, is done explicitly next, so the inflated root and
    // not the parent is what gets bound.
    View root = inflater.inflate(R.layout.block_review, parent, false);
    // A null parent with attachToParent set to true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block to the shared error
    // path. Control reaches the return only when all fifteen succeed. Order decides the message:
    // with both date_tv and rating_view absent, date_tv is reported and later ids are never looked
    // up.
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      TextView commentTitle = ViewBindings.findChildViewById(rootView, R.id.comment_title);
      if (commentTitle == null) {
        id = R.id.comment_title;
        break missingId;
      }

      TextView commentTv = ViewBindings.findChildViewById(rootView, R.id.comment_tv);
      if (commentTv == null) {
        id = R.id.comment_tv;
        break missingId;
      }

      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
      if (dateTv == null) {
        id = R.id.date_tv;
        break missingId;
      }

      ImageView dotsImageView = ViewBindings.findChildViewById(rootView, R.id.dotsImageView);
      if (dotsImageView == null) {
        id = R.id.dotsImageView;
        break missingId;
      }

      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      ImageView negativeImage = ViewBindings.findChildViewById(rootView, R.id.negative_image);
      if (negativeImage == null) {
        id = R.id.negative_image;
        break missingId;
      }

      TextView negativeTitle = ViewBindings.findChildViewById(rootView, R.id.negative_title);
      if (negativeTitle == null) {
        id = R.id.negative_title;
        break missingId;
      }

      TextView negativeTv = ViewBindings.findChildViewById(rootView, R.id.negative_tv);
      if (negativeTv == null) {
        id = R.id.negative_tv;
        break missingId;
      }

      ImageView positiveImage = ViewBindings.findChildViewById(rootView, R.id.positive_image);
      if (positiveImage == null) {
        id = R.id.positive_image;
        break missingId;
      }

      TextView positiveTitle = ViewBindings.findChildViewById(rootView, R.id.positive_title);
      if (positiveTitle == null) {
        id = R.id.positive_title;
        break missingId;
      }

      TextView positiveTv = ViewBindings.findChildViewById(rootView, R.id.positive_tv);
      if (positiveTv == null) {
        id = R.id.positive_tv;
        break missingId;
      }

      TextView profileImage = ViewBindings.findChildViewById(rootView, R.id.profileImage);
      if (profileImage == null) {
        id = R.id.profileImage;
        break missingId;
      }

      View profileInfoView = ViewBindings.findChildViewById(rootView, R.id.profileInfoView);
      if (profileInfoView == null) {
        id = R.id.profileInfoView;
        break missingId;
      }

      RatingView ratingView = ViewBindings.findChildViewById(rootView, R.id.rating_view);
      if (ratingView == null) {
        id = R.id.rating_view;
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException even when all children exist.
      return new BlockReviewBinding((ConstraintLayout) rootView, avatar, commentTitle, commentTv,
          dateTv, dotsImageView, nameTv, negativeImage, negativeTitle, negativeTv, positiveImage,
          positiveTitle, positiveTv, profileImage, profileInfoView, ratingView);
    }
    // Builds the message from the package:type/name form of whichever id was recorded before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
