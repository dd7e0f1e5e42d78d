/*
 * Chainable setter contract for the popular-deal grid item model. It covers the id overloads, the
 * bind, unbind and visibility listeners, the DealOffer shown, the favorites and city flags, the
 * click callbacks and a span size override. Each method returns the builder, so calls can be
 * chained, including from Kotlin builder blocks.
 */
package com.welvitix.core.view.deals;

import androidx.annotation.Nullable;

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
 * Epoxy's scope annotation stops nested Kotlin builder blocks from implicitly calling an outer
 * builder's setters.
 */
@EpoxyBuildScope
public interface PopularDealItemGridViewModelBuilder {
  PopularDealItemGridViewModelBuilder id(long id);

  PopularDealItemGridViewModelBuilder id(long id1, long id2);

  PopularDealItemGridViewModelBuilder id(@Nullable CharSequence key);

  PopularDealItemGridViewModelBuilder id(@Nullable Number... ids);

  PopularDealItemGridViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  PopularDealItemGridViewModelBuilder id(@Nullable CharSequence key, long id);

  PopularDealItemGridViewModelBuilder onBind(
      OnModelBoundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener);

  PopularDealItemGridViewModelBuilder onUnbind(
      OnModelUnboundListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener);

  PopularDealItemGridViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener);

  PopularDealItemGridViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDealItemGridViewModel_, PopularDealItemGridView> listener);

  /**
   * The DealOffer passed here is the item's content, and the same type is what both click
   * callbacks receive.
   */
  PopularDealItemGridViewModelBuilder fillContent(DealOffer content);

  PopularDealItemGridViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

  PopularDealItemGridViewModelBuilder favoritesIconChecked(boolean favoritesIconChecked);

  /**
   * With ? super DealOffer, a function that accepts any supertype of DealOffer is also allowed as
   * a callback.
   */
  PopularDealItemGridViewModelBuilder onDealClickListener(
      Function1<? super DealOffer, Unit> listener);

  PopularDealItemGridViewModelBuilder onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> listener);

  PopularDealItemGridViewModelBuilder showCity(boolean showCity);

  PopularDealItemGridViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
