/*
 * Turns the review list state into Epoxy models: an optional statistic header with sort and
 * add-review controls, one model per review with separators between them, and a trailing progress
 * row while loading. Each setter changes state and then asks for a rebuild. Review models report
 * back through the visibility listener when they become focused-visible.
 */
package com.welvitix.ui.reviewlist;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.VisibilityState;
import com.welvitix.common.model.review.Review;
import com.welvitix.core.view.ProgressViewModel_;
import com.welvitix.core.view.SeparatorViewModel_;
import com.welvitix.ui.reviewlist.views.ReviewViewModel_;
import com.welvitix.ui.reviewlist.views.StatisticViewModel_;

import java.util.ArrayList;
import java.util.List;

public class ReviewListController extends EpoxyController {

  /**
   * Accumulates pages in display order, and a review's position in this list is also its model id.
   */
  private final List<Review> reviews = new ArrayList<>();

  private final boolean showMarks;

  @AutoModel ProgressViewModel_ progressViewModel;

  @AutoModel StatisticViewModel_ statisticViewModel;

  // -1 means the count is not known yet and the statistic header is hidden
  private int reviewsCount = -1;

  private ReviewListPresenter.SortType sortType;

  private boolean isCanAddReview = true;

  private OnClickListener listener;

  private ReviewVisibilityListener visibilityListener;

  private boolean loading;

  ReviewListController(boolean showMarks, OnClickListener listener, ReviewVisibilityListener visibilityListener) {
    this.showMarks = showMarks;
    this.listener = listener;
    this.visibilityListener = visibilityListener;
  }

  @Override
  protected void buildModels() {
    if (reviewsCount != -1) {
      statisticViewModel.reviewsCount(reviewsCount)
          .isCanAddReview(isCanAddReview)
          .sortButtonType(sortType)
          .listener(listener)
          .addTo(this);
    }
    for (int i = 0; i < reviews.size(); i++) {
      new ReviewViewModel_()
          .id(i)
          .review(reviews.get(i))
          .marksVisibility(showMarks)
          .onVisibilityStateChanged((model, view, visibilityState) -> {
            // Only the focused-visible state counts as a shown review, and other visibility
            // changes are ignored.
            if (visibilityState == VisibilityState.FOCUSED_VISIBLE) {
              visibilityListener.onReviewShown(model.review());
            }
          })
          .addTo(this);
      // Separators go only between reviews: with 3 reviews they follow indexes 0 and 1 but not 2.
      // The 100000 offset keeps their ids apart from review ids, so the first separator gets
      // 100000.
      if (i + 1 < reviews.size()) {
        new SeparatorViewModel_().id(i + 100000).addTo(this);
      }
    }
    // The progress row is added last, below all reviews, and only while loading is true.
    progressViewModel.addIf(loading, this);
  }

  void setReviewsCount(int reviewsCount) {
    this.reviewsCount = reviewsCount;
    requestModelBuild();
  }

  void setIsCanAddReview(boolean isCanAddReview) {
    this.isCanAddReview = isCanAddReview;
    requestModelBuild();
  }

  void showLoading(boolean loading) {
    this.loading = loading;
    requestModelBuild();
  }

  /**
   * Appends a page when paging, whereas setReviews below replaces the whole list.
   */
  void addReviews(List<Review> reviews) {
    this.reviews.addAll(reviews);
    requestModelBuild();
  }

  void setReviews(List<Review> reviews) {
    this.reviews.clear();
    this.reviews.addAll(reviews);
    requestModelBuild();
  }

  void setSortType(ReviewListPresenter.SortType sortType) {
    // Drops the shown reviews so the list stays empty until results for the new sort are added;
    // the header count is left as it was.
    this.reviews.clear();
    this.sortType = sortType;
    requestModelBuild();
  }

  public interface OnClickListener {
    void onSortButtonClick(ReviewListPresenter.SortType sortType);
  }

  public interface ReviewVisibilityListener {
    void onReviewShown(Review review);
  }
}
