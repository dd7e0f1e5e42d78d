/*
 * Declares the chainable setters used to configure a room price Epoxy model, and
 * RoomPriceViewModel_ implements it. Each method returns the builder, so calls can be joined in
 * one expression. The id overloads give the model its identity, and the on* methods attach
 * lifecycle and visibility callbacks.
 */
package com.welvitix.checkout.hotel_price.view_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.checkout.offer_price.adapters.PriceItemClickListener;
import com.welvitix.common.model.offers.Price;

/**
 * A Builder for creating models of type {@link com.airbnb.epoxy.EpoxyModel} from {@link com.welvitix.checkout.hotel_price.view_models.RoomPriceView}.
 */
@EpoxyBuildScope
public interface RoomPriceViewModelBuilder {
  /**
   * Each id overload sets the same model identity from a different kind of key, so only the last
   * id call counts.
   */
  RoomPriceViewModelBuilder id(long id);

  RoomPriceViewModelBuilder id(long id1, long id2);

  RoomPriceViewModelBuilder id(CharSequence key);

  RoomPriceViewModelBuilder id(CharSequence key, long id2);

  RoomPriceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomPriceViewModelBuilder id(Number... ids);

  RoomPriceViewModelBuilder onBind(
      OnModelBoundListener<RoomPriceViewModel_, RoomPriceView> listener);

  RoomPriceViewModelBuilder onUnbind(
      OnModelUnboundListener<RoomPriceViewModel_, RoomPriceView> listener);

  RoomPriceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomPriceViewModel_, RoomPriceView> listener);

  RoomPriceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomPriceViewModel_, RoomPriceView> listener);

  /**
   * In RoomPriceViewModel_, these three setters reject null, and each one must be called before
   * the model is added to a controller.
   */
  RoomPriceViewModelBuilder priceItemClickListener(PriceItemClickListener priceItemClickListener_);

  RoomPriceViewModelBuilder transition(String transition_);

  RoomPriceViewModelBuilder price(Price price_);

  /**
   * The callback decides how many grid columns the item takes, in place of the model's own
   * full-width span.
   */
  RoomPriceViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
