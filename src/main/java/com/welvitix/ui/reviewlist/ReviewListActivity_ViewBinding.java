/*
 * Binds the review list screen's toolbar, recycler view and add-review button onto fields of the
 * activity, and routes button clicks to the activity's onAddReviewClicked handler. The constructor
 * does every lookup and attaches the listener in one pass. unbind reverses this and may run only
 * once, after which the activity's view fields are null.
 */
package com.welvitix.ui.reviewlist;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welvitix.chat.R;

public class ReviewListActivity_ViewBinding implements Unbinder {
  private ReviewListActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's own field
   * has been cleared.
   */
  private View addReviewView;

  public ReviewListActivity_ViewBinding(ReviewListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewListActivity_ViewBinding(final ReviewListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.epoxyRecyclerView = Utils.findRequiredViewAsType(source, com.welvitix.R.id.reviews_recycler_view, "field 'epoxyRecyclerView'", EpoxyRecyclerView.class);
    view = Utils.findRequiredView(source, com.welvitix.R.id.add_review_button, "field 'addReviewButton' and method 'onAddReviewClicked'");
    target.addReviewButton = Utils.castView(view, com.welvitix.R.id.add_review_button, "field 'addReviewButton'", Button.class);
    addReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.epoxyRecyclerView = null;
    target.addReviewButton = null;

    addReviewView.setOnClickListener(null);
    addReviewView = null;
  }
}
