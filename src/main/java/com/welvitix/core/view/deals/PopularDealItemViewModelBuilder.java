/*
 * Declares the chainable setters used to configure a PopularDealItemViewModel_ for a
 * PopularDealItemView. Each method returns the builder so calls can be chained, and the lifecycle
 * listener types are tied to that model and view pair.
 */
package com.welvitix.core.view.deals;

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
 * EpoxyBuildScope marks this builder for Kotlin DSL scoping, which limits implicit access to outer
 * builders from nested builder blocks.
 */
@EpoxyBuildScope
public interface PopularDealItemViewModelBuilder {
  /**
   * The id overloads take longs, char sequences or numbers in combination and give the item its
   * identity.
   */
  PopularDealItemViewModelBuilder id(long id);

  PopularDealItemViewModelBuilder id(long id1, long id2);

  PopularDealItemViewModelBuilder id(CharSequence key);

  PopularDealItemViewModelBuilder id(CharSequence key1, long id2);

  PopularDealItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  PopularDealItemViewModelBuilder id(Number... ids);

  PopularDealItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PopularDealItemViewModelBuilder onBind(
      OnModelBoundListener<PopularDealItemViewModel_, PopularDealItemView> listener);

  PopularDealItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PopularDealItemViewModel_, PopularDealItemView> listener);

  PopularDealItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularDealItemViewModel_, PopularDealItemView> listener);

  PopularDealItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularDealItemViewModel_, PopularDealItemView> listener);

  PopularDealItemViewModelBuilder favoritesIconChecked(boolean favoritesIconChecked);

  /**
   * Here the city arrives as text, whereas PopularDealItemGridViewModel_ only carries a boolean
   * showCity flag.
   */
  PopularDealItemViewModelBuilder city(String city);

  PopularDealItemViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

  PopularDealItemViewModelBuilder fillContent(DealOffer fillContent);

  /**
   * Both click callbacks receive the DealOffer that was clicked.
   */
  PopularDealItemViewModelBuilder onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener);

  PopularDealItemViewModelBuilder onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener);
}
