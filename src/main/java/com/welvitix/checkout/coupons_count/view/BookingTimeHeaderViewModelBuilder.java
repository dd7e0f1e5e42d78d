/*
 * Declares the chainable setters for a BookingTimeHeaderView model, each of which returns the
 * builder so calls can be strung together. BookingTimeHeaderViewModel_ implements it and returns
 * itself from every method. It offers ids, a span-size override and four lifecycle listeners, but
 * no view attributes.
 */
package com.welvitix.checkout.coupons_count.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for models belonging to the model group with model view name BookingTimeHeaderView
 */
@EpoxyBuildScope
public interface BookingTimeHeaderViewModelBuilder {
  BookingTimeHeaderViewModelBuilder id(long id);

  BookingTimeHeaderViewModelBuilder id(Number... ids);

  BookingTimeHeaderViewModelBuilder id(long id1, long id2);

  BookingTimeHeaderViewModelBuilder id(CharSequence key);

  BookingTimeHeaderViewModelBuilder id(CharSequence key1, CharSequence... extraKeys);

  BookingTimeHeaderViewModelBuilder id(CharSequence key, long id);

  BookingTimeHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * In the implementing class, each listener setter first calls onMutation. Only whether a
   * listener is set affects equality, not which listener it is.
   */
  BookingTimeHeaderViewModelBuilder onBind(OnModelBoundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> listener);

  BookingTimeHeaderViewModelBuilder onUnbind(OnModelUnboundListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> listener);

  BookingTimeHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> listener);

  BookingTimeHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingTimeHeaderViewModel_, BookingTimeHeaderView> listener);

}
