/*
 * Lists what the presenter asks of the screen: list updates, header and button state, errors with
 * a retry action, sort display and navigation, and the loading indicator.
 */
package com.welvitix.ui.reviewlist;

import com.welvitix.common.model.review.Review;
import com.welvitix.core.base.BaseView;

import java.util.List;

interface ReviewListView extends BaseView {
  void setupController(boolean showMarks);

  void addReviews(List<Review> reviews);

  void setReviews(List<Review> reviews);

  void showReviewCount(int reviewsCount);

  void showAddReviewButton(Boolean isCanAddReview);

  void showCannotAddReviewHeader();

  void showError(Throwable throwable, Runnable callback);

  void showSortType(ReviewListPresenter.SortType type);


  /**
   * Receives a SortType ordinal, not the enum.
   */
  void navigateToReviewSort(int sortType);
  void showLoading(boolean loading);
}
