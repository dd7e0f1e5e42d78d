/*
 * Binds three text views of a reviews header, searching the view itself when built with one
 * argument, and clears them in unbind, which may run only once.
 */
package com.welvitix.ui.details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class ReviewsHeaderView_ViewBinding implements Unbinder {
  private ReviewsHeaderView target;

  public ReviewsHeaderView_ViewBinding(ReviewsHeaderView target) {
    this(target, target);
  }

  public ReviewsHeaderView_ViewBinding(ReviewsHeaderView target, View source) {
    this.target = target;

    target.reviewsCountTv = Utils.findRequiredViewAsType(source, R.id.reviews_count_tv, "field 'reviewsCountTv'", TextView.class);
    // This id comes from the com.welvitix.core module's R class rather than the app's, so the
    // header text is looked up under that core id.
    target.headerText = Utils.findRequiredViewAsType(source, com.welvitix.core.R.id.title_tv, "field 'headerText'", TextView.class);
    target.transcriptTextView = Utils.findRequiredViewAsType(source, R.id.transcriptTextView, "field 'transcriptTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewsCountTv = null;
    target.headerText = null;
    target.transcriptTextView = null;
  }
}
