/*
 * Chainable builder for the advent calendar carousel row: every method returns the builder, so
 * calls can be strung together in one expression. The id overloads give the row a stable identity
 * made from numbers, strings or both. The four listener setters attach bind, unbind and visibility
 * callbacks typed to the model and its AdventCalendarCarousel. The other setters carry the
 * fixed-size flag, today's position, the child models and a span size override.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface AdventCalendarCarouselModelBuilder {
  AdventCalendarCarouselModelBuilder id(long id);

  AdventCalendarCarouselModelBuilder id(long id1, long id2);

  AdventCalendarCarouselModelBuilder id(CharSequence key);

  AdventCalendarCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AdventCalendarCarouselModelBuilder id(CharSequence key, long id);

  AdventCalendarCarouselModelBuilder id(Number... ids);

  AdventCalendarCarouselModelBuilder onBind(OnModelBoundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener);

  AdventCalendarCarouselModelBuilder onUnbind(OnModelUnboundListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener);

  AdventCalendarCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener);

  AdventCalendarCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdventCalendarCarouselModel_, AdventCalendarCarousel> listener);

  AdventCalendarCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  AdventCalendarCarouselModelBuilder todayPosition(int todayPosition);

  /**
   * AdventCalendarCarouselModel_ rejects a null list here and requires this call before the row is
   * added to a controller.
   */
  AdventCalendarCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  AdventCalendarCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
