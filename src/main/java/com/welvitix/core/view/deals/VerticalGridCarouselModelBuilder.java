/*
 * Declares the chained setters that a caller uses to configure a VerticalGridCarouselModel_ for a
 * vertical grid carousel. They cover ids, the child models, padding, how many views fit on screen,
 * prefetch count, span size and lifecycle listeners. Each setter returns the builder, so calls can
 * be chained inside an Epoxy build scope.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface for generated Epoxy model class VerticalGridCarouselModel_
 */
@EpoxyBuildScope
public interface VerticalGridCarouselModelBuilder {
  /**
   * The id overloads build a stable identity from longs, char sequences or numbers.
   */
  VerticalGridCarouselModelBuilder id(long id);

  VerticalGridCarouselModelBuilder id(long id1, long id2);

  VerticalGridCarouselModelBuilder id(CharSequence key);

  VerticalGridCarouselModelBuilder id(CharSequence key1, long id1);

  VerticalGridCarouselModelBuilder id(CharSequence key1, CharSequence... key2s);

  VerticalGridCarouselModelBuilder id(Number... ids);

  VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Takes the child Epoxy models that the carousel displays.
   */
  VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * Padding can be given in dp, as a resource id, or as a Carousel.Padding value.
   */
  VerticalGridCarouselModelBuilder paddingDp(int paddingDp);

  VerticalGridCarouselModelBuilder paddingRes(int paddingRes);

  VerticalGridCarouselModelBuilder padding(Carousel.Padding padding);

  VerticalGridCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  VerticalGridCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  VerticalGridCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are fixed to this model and the VerticalGridCarousel view, so callbacks receive
   * both without casting.
   */
  VerticalGridCarouselModelBuilder onBind(
      OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onUnbind(
      OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);

  VerticalGridCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener);
}
