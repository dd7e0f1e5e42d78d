/*
 * Binds three parts of the review statistics header onto fields of that view: the count text, the
 * text shown when a review cannot be added, and the sort button. unbind nulls them and throws if
 * the binding was already cleared.
 */
package com.welvitix.ui.reviewlist.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvitix.R;

public class StatisticView_ViewBinding implements Unbinder {
  private StatisticView target;

  public StatisticView_ViewBinding(StatisticView target) {
    this(target, target);
  }

  public StatisticView_ViewBinding(StatisticView target, View source) {
    this.target = target;

    target.reviewsCountTv = Utils.findRequiredViewAsType(source, R.id.reviews_count_tv, "field 'reviewsCountTv'", TextView.class);
    target.cannotAddReviewTextView = Utils.findRequiredViewAsType(source, R.id.reviews_cannot_add_review_tv, "field 'cannotAddReviewTextView'", TextView.class);
    // sortButton must be a Button; a view of another type under this id makes the lookup throw.
    target.sortButton = Utils.findRequiredViewAsType(source, R.id.sort_button, "field 'sortButton'", Button.class);
  }

  @Override
  public void unbind() {
    StatisticView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewsCountTv = null;
    target.cannotAddReviewTextView = null;
    target.sortButton = null;
  }
}
