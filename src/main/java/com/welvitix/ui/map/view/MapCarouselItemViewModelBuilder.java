/*
 * Declares the chainable setup for one map carousel item built with the Epoxy library. Every
 * method returns the builder itself so calls can be chained, covering the model id, the deal
 * offer, three favorites flags, two click callbacks, an image string and Epoxy bind and visibility
 * listeners. The listener types are parameterized with MapCarouselItemViewModel_ and
 * MapCarouselItemView, which ties this builder to that model and view pair.
 */
package com.welvitix.ui.map.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks the builder for Kotlin DSL scoping, so nested builder lambdas cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface MapCarouselItemViewModelBuilder {
    /**
     * These overloads all reduce their keys or numbers to the model's single long id. Two items
     * built from the same key and numbers therefore get the same id, so values must be distinct
     * within one list.
     */
    MapCarouselItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MapCarouselItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            long id);

    MapCarouselItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... others);

    MapCarouselItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MapCarouselItemViewModelBuilder id(long id);

    MapCarouselItemViewModelBuilder id(long id1, long id2);

    MapCarouselItemViewModelBuilder offer(DealOffer offer);

    MapCarouselItemViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

    MapCarouselItemViewModelBuilder favoritesIconEnabled(boolean favoritesIconEnabled);

    MapCarouselItemViewModelBuilder favoritesIconVisibility(
            boolean favoritesIconVisibility);

    /**
     * The callback is a Kotlin function type seen from Java: it receives the tapped DealOffer and
     * returns Unit.
     */
    MapCarouselItemViewModelBuilder onDealClickListener(
            Function1<? super DealOffer, Unit> onDealClickListener);

    MapCarouselItemViewModelBuilder onDealFavoritesClickListener(
            Function1<? super DealOffer, Unit> onDealFavoritesClickListener);

    MapCarouselItemViewModelBuilder image(String image);

    MapCarouselItemViewModelBuilder onBind(
            OnModelBoundListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelBoundListener
    );

    MapCarouselItemViewModelBuilder onUnbind(
            OnModelUnboundListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelUnboundListener
    );

    MapCarouselItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelVisibilityStateChangedListener
    );

    MapCarouselItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MapCarouselItemViewModel_, MapCarouselItemView> onModelVisibilityChangedListener
    );

    /**
     * Accepts null, meaning no span override is applied to this item.
     */
    MapCarouselItemViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
