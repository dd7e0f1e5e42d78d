/*
 * Lists the chainable setters a caller uses to configure a small deal row model, each returning
 * the builder so calls can be chained. The caller sets display data (image, name, favorites flags,
 * offer), click callbacks, an Epoxy id, bind and visibility listeners and a span-size override.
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
 * The Epoxy build-scope annotation keeps Kotlin builder blocks from calling an outer builder's
 * setters by mistake.
 */
@EpoxyBuildScope
public interface DealListSmallItemViewModelBuilder {

  /**
   * The image is a plain String, unlike the Pair taken by the large row model.
   */
  DealListSmallItemViewModelBuilder image(String image);

  DealListSmallItemViewModelBuilder favoritesIconChecked(boolean favoritesIconChecked);

  DealListSmallItemViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

  DealListSmallItemViewModelBuilder offer(DealOffer offer);

  DealListSmallItemViewModelBuilder onDealClickListener(Function1<? super DealOffer, Unit> onDealClickListener);

  DealListSmallItemViewModelBuilder onDealFavoritesClickListener(Function1<? super DealOffer, Unit> onDealFavoritesClickListener);

  DealListSmallItemViewModelBuilder name(String name);

  DealListSmallItemViewModelBuilder id(long id);

  DealListSmallItemViewModelBuilder id(Number... ids);

  DealListSmallItemViewModelBuilder id(long id1, long id2);

  DealListSmallItemViewModelBuilder id(CharSequence key);

  DealListSmallItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DealListSmallItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Bind, unbind and visibility listeners are typed to DealListSmallItemViewModel_ and
   * DealListSmallItemView, so callbacks receive that exact model and view.
   */
  DealListSmallItemViewModelBuilder onBind(OnModelBoundListener<DealListSmallItemViewModel_, DealListSmallItemView> listener);

  DealListSmallItemViewModelBuilder onUnbind(OnModelUnboundListener<DealListSmallItemViewModel_, DealListSmallItemView> listener);

  DealListSmallItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> listener);

  DealListSmallItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DealListSmallItemViewModel_, DealListSmallItemView> listener);

  /**
   * The callback supplies the span count directly instead of a fixed value.
   */
  DealListSmallItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
