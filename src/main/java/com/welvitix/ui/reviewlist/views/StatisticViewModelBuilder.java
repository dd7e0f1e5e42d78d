/*
 * Chained builder for StatisticViewModel_ used inside Epoxy's build scope, with every method
 * returning the builder. The id overloads give the model its identity, and the four listener
 * setters attach bind, unbind and visibility callbacks. reviewsCount, isCanAddReview,
 * sortButtonType and listener share their names with StatisticView's methods reviewsCount,
 * isCanAddReview, sortButtonType and setListener.
 */
package com.welvitix.ui.reviewlist.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.ui.reviewlist.ReviewListController;
import com.welvitix.ui.reviewlist.ReviewListPresenter;

@EpoxyBuildScope
public interface StatisticViewModelBuilder {
  StatisticViewModelBuilder id(long id);

  StatisticViewModelBuilder id(long id1, long id2);

  StatisticViewModelBuilder id(CharSequence key);

  StatisticViewModelBuilder id(CharSequence key, long id);

  StatisticViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StatisticViewModelBuilder id(Number... ids);

  StatisticViewModelBuilder onBind(
      OnModelBoundListener<StatisticViewModel_, StatisticView> listener);

  StatisticViewModelBuilder onUnbind(
      OnModelUnboundListener<StatisticViewModel_, StatisticView> listener);

  StatisticViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatisticViewModel_, StatisticView> listener);

  StatisticViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatisticViewModel_, StatisticView> listener);

  /**
   * Count used as both the plural selector and the number shown by StatisticView.reviewsCount.
   */
  StatisticViewModelBuilder reviewsCount(int reviewsCount);

  /**
   * True matches StatisticView hiding its notice that reviews cannot be added.
   */
  StatisticViewModelBuilder isCanAddReview(boolean isCanAddReview);

  /**
   * Sort type whose getType() value StatisticView uses as the button label and passes back to
   * onSortButtonClick on a tap.
   */
  StatisticViewModelBuilder sortButtonType(
      ReviewListPresenter.SortType sortButtonType);

  /**
   * Same listener type that StatisticView.setListener accepts and calls for sort-button taps.
   */
  StatisticViewModelBuilder listener(
      ReviewListController.OnClickListener listener);

  StatisticViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
