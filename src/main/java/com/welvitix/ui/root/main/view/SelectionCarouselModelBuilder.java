/*
 * Declares the chained setters used to configure a SelectionCarousel row: its identity, span size,
 * the child models it shows, sizing, prefetch and padding options, and bound, unbound and
 * visibility listeners. Every method returns the builder itself, so calls can be chained within
 * one build block.
 */
package com.welvitix.ui.root.main.view;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface SelectionCarouselModelBuilder {

    SelectionCarouselModelBuilder id(long id);

    SelectionCarouselModelBuilder id(Number... ids);

    SelectionCarouselModelBuilder id(long id1, long id2);

    SelectionCarouselModelBuilder id(CharSequence key);

    SelectionCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SelectionCarouselModelBuilder id(CharSequence key, long id);

    SelectionCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The child models the carousel displays as its items.
     */
    SelectionCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    /**
     * Fractions are allowed: 2.5 shows two whole children and half of a third, hinting that the
     * row scrolls.
     */
    SelectionCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    SelectionCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * paddingDp, paddingRes and padding are three ways to give the same inner spacing: dp units, a
     * dimension resource, or a Carousel.Padding value.
     */
    SelectionCarouselModelBuilder paddingDp(int paddingDp);

    SelectionCarouselModelBuilder paddingRes(int paddingRes);

    SelectionCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    SelectionCarouselModelBuilder padding(Carousel.Padding padding);

    SelectionCarouselModelBuilder onBind(OnModelBoundListener<SelectionCarouselModel_, SelectionCarousel> listener);

    SelectionCarouselModelBuilder onUnbind(OnModelUnboundListener<SelectionCarouselModel_, SelectionCarousel> listener);

    SelectionCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectionCarouselModel_, SelectionCarousel> listener);

    SelectionCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectionCarouselModel_, SelectionCarousel> listener);
}
