/*
 * Declares chainable setters for a DealItemGridView model: id overloads, a span override, a list
 * of DealOffer items, favorites flags, callbacks that receive a DealOffer, and listeners for bind,
 * unbind and visibility. Each method returns the builder so calls can be chained. The annotation
 * marks the interface as a build scope for Epoxy model building.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
@EpoxyBuildScope
public interface DealItemGridViewModelBuilder {

  /**
   * The six id overloads take a long, two longs, strings, a string with a long, or several
   * numbers, and each returns the builder.
   */
  DealItemGridViewModelBuilder id(long id);

  DealItemGridViewModelBuilder id(CharSequence key);

  DealItemGridViewModelBuilder id(long id1, long id2);

  DealItemGridViewModelBuilder id(CharSequence key, long id);

  DealItemGridViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DealItemGridViewModelBuilder id(Number... ids);

  DealItemGridViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Both Function1 callbacks take a DealOffer and return Unit.
   */
  DealItemGridViewModelBuilder onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener);

  DealItemGridViewModelBuilder favoritesIconChecked(boolean favoritesIconChecked);

  DealItemGridViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

  /**
   * Takes a list of DealOffer or any subtype.
   */
  DealItemGridViewModelBuilder fillContent(List<? extends DealOffer> fillContent);

  DealItemGridViewModelBuilder onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener);

  DealItemGridViewModelBuilder onBind(
      OnModelBoundListener<DealItemGridViewModel_, DealItemGridView> onModelBoundListener);

  DealItemGridViewModelBuilder onUnbind(
      OnModelUnboundListener<DealItemGridViewModel_, DealItemGridView> onModelUnboundListener);

  DealItemGridViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealItemGridViewModel_, DealItemGridView> onModelVisibilityStateChangedListener);

  DealItemGridViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealItemGridViewModel_, DealItemGridView> onModelVisibilityChangedListener);
}
