/*
 * Looks up the fifteen child views of a single review item and stores them in the item view's
 * fields: profile, avatar, name, date, rating, positive, negative and comment parts. The
 * one-argument constructor searches inside the review view itself, so its layout must already be
 * inflated when the binding is created. Every lookup is required, so a layout missing any id stops
 * construction with an exception instead of leaving a field null. unbind clears all fifteen
 * fields.
 */
package com.welvitix.ui.reviewlist.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;
import com.welvitix.core.view.RatingView;

public class ReviewView_ViewBinding implements Unbinder {
  private ReviewView target;

  public ReviewView_ViewBinding(ReviewView target) {
    this(target, target);
  }

  public ReviewView_ViewBinding(ReviewView target, View source) {
    this.target = target;

    target.profileImageTxt = Utils.findRequiredViewAsType(source, 2131297281, "field 'profileImageTxt'", TextView.class);
    // profileInfoView is bound as a plain View, so no type check is applied to it, unlike the
    // typed lookups around it.
    target.profileInfoView = Utils.findRequiredView(source, R.id.profileInfoView, "field 'profileInfoView'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
    target.positiveImage = Utils.findRequiredViewAsType(source, R.id.positive_image, "field 'positiveImage'", ImageView.class);
    target.dotsImageView = Utils.findRequiredViewAsType(source, R.id.dotsImageView, "field 'dotsImageView'", ImageView.class);
    target.positiveTitle = Utils.findRequiredViewAsType(source, R.id.positive_title, "field 'positiveTitle'", TextView.class);
    target.positiveTv = Utils.findRequiredViewAsType(source, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    target.negativeImage = Utils.findRequiredViewAsType(source, R.id.negative_image, "field 'negativeImage'", ImageView.class);
    target.negativeTitle = Utils.findRequiredViewAsType(source, R.id.negative_title, "field 'negativeTitle'", TextView.class);
    target.negativeTv = Utils.findRequiredViewAsType(source, R.id.negative_tv, "field 'negativeTv'", TextView.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so this call can still clear the
    // views while a second call finds null and throws.
    ReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the item view's view fields are null, so any ReviewView code that runs after
    // unbind must not touch them.
    target.profileImageTxt = null;
    target.profileInfoView = null;
    target.avatar = null;
    target.nameTv = null;
    target.dateTv = null;
    target.ratingView = null;
    target.positiveImage = null;
    target.dotsImageView = null;
    target.positiveTitle = null;
    target.positiveTv = null;
    target.negativeImage = null;
    target.negativeTitle = null;
    target.negativeTv = null;
    target.commentTitle = null;
    target.commentTv = null;
  }
}
