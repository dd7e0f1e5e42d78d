/*
 * Declares the chainable setters a controller uses to configure a ReviewsHeaderView row: key
 * overloads, the count and secondText ints, a span override and four lifecycle listeners. Each
 * setter returns the builder, so calls can be chained.
 */
package com.welvitix.ui.details.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ReviewsHeaderViewModelBuilder {

  ReviewsHeaderViewModelBuilder id(long id);

  ReviewsHeaderViewModelBuilder id(long id1,
      long id2);

  ReviewsHeaderViewModelBuilder id(CharSequence key);

  ReviewsHeaderViewModelBuilder id(CharSequence key1,
      CharSequence... key2);

  ReviewsHeaderViewModelBuilder id(CharSequence key1,
      long id1);

  /**
   * Together with the five id overloads above, lets callers key the row by a long, a pair of
   * longs, text, text plus a long, or any run of numbers.
   */
  ReviewsHeaderViewModelBuilder id(Number... arg0);

  ReviewsHeaderViewModelBuilder count(int count);

  ReviewsHeaderViewModelBuilder secondText(int secondText);

  ReviewsHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ReviewsHeaderViewModelBuilder onBind(
      OnModelBoundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener);

  ReviewsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener);

  ReviewsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener);

  ReviewsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewsHeaderViewModel_, ReviewsHeaderView> listener);
}
