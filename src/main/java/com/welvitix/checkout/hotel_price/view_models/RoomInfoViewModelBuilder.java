package com.welvitix.checkout.hotel_price.view_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.common.model.hotels.RoomAmenity;

import java.util.List;

/**
 * A builder interface for {@link RoomInfoViewModel_}.
 */
@EpoxyBuildScope
public interface RoomInfoViewModelBuilder {

  /**
   * Sets the amenities shown for the room. Required.
   */
  RoomInfoViewModelBuilder roomAmenities(List<RoomAmenity> roomAmenities);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  RoomInfoViewModelBuilder onBind(OnModelBoundListener<RoomInfoViewModel_, RoomInfoView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  RoomInfoViewModelBuilder onUnbind(OnModelUnboundListener<RoomInfoViewModel_, RoomInfoView> listener);

  /**
   * Register a listener that will be called when the visible part of the model's view changes.
   */
  RoomInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomInfoViewModel_, RoomInfoView> listener);

  /**
   * Register a listener that will be called when the visibility state of a model changes.
   */
  RoomInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomInfoViewModel_, RoomInfoView> listener);

  /**
   * Id overloads set the stable id Epoxy uses to match models across rebuilds; ids must be unique
   * within one controller.
   */
  RoomInfoViewModelBuilder id(long id);

  RoomInfoViewModelBuilder id(long id1, long id2);

  RoomInfoViewModelBuilder id(CharSequence key);

  RoomInfoViewModelBuilder id(CharSequence key, long id);

  RoomInfoViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomInfoViewModelBuilder id(Number... ids);

  /**
   * Overrides the grid span for this model; without it the model takes the full row.
   */
  RoomInfoViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
