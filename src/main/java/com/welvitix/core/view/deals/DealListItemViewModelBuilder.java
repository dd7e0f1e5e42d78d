/*
 * Sets out the chained setters through which an EpoxyController configures a DealListItemView
 * model, each returning the builder so calls can be strung together in one expression.
 */
package com.welvitix.core.view.deals;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.offers.DealOffer;
import com.welvitix.common.model.offers.Label;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated models.
 */
@EpoxyBuildScope
public interface DealListItemViewModelBuilder {

  /**
   * The id overloads build the model's key from a number, a string, or a combination of these.
   */
  DealListItemViewModelBuilder id(long id);

  DealListItemViewModelBuilder id(CharSequence key);

  DealListItemViewModelBuilder id(Number... key);

  DealListItemViewModelBuilder id(long key1, long key2);

  DealListItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  DealListItemViewModelBuilder id(CharSequence key, long id);

  /**
   * The callbacks receive the concrete model type and its DealListItemView.
   */
  DealListItemViewModelBuilder onBind(
      OnModelBoundListener<DealListItemViewModel_, DealListItemView> listener);

  DealListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<DealListItemViewModel_, DealListItemView> listener);

  DealListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealListItemViewModel_, DealListItemView> listener);

  DealListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealListItemViewModel_, DealListItemView> listener);

  DealListItemViewModelBuilder favoritesIconChecked(boolean favoritesIconChecked);

  DealListItemViewModelBuilder favoritesEnabled(boolean favoritesEnabled);

  /**
   * Unlike the grid model, which takes a list, this builder takes a single offer, together with
   * its own label and image values.
   */
  DealListItemViewModelBuilder offer(DealOffer offer);

  DealListItemViewModelBuilder label(Label label);

  DealListItemViewModelBuilder image(Pair<String, Boolean> image);

  /**
   * Both deal callbacks take the DealOffer and return Unit, so a Kotlin lambda can be passed
   * directly.
   */
  DealListItemViewModelBuilder onDealClickListener(
      Function1<? super DealOffer, Unit> onDealClickListener);

  DealListItemViewModelBuilder onDealFavoritesClickListener(
      Function1<? super DealOffer, Unit> onDealFavoritesClickListener);

  /**
   * A span size callback lets a grid layout size this item.
   */
  DealListItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
