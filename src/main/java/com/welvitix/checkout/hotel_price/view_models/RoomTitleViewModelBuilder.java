/*
 * Declares the chainable setters used to configure a room title Epoxy model for RoomTitleView.
 * Each method returns the builder, so calls can be joined in one expression. The id overloads give
 * the model its identity, and the on* methods attach lifecycle and visibility callbacks. The other
 * setters supply click listeners for the gallery and for expanding, three text values, an expanded
 * flag, a list of photo strings and a room id.
 */
package com.welvitix.checkout.hotel_price.view_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welvitix.checkout.hotel_price.OnExpandClickListener;
import com.welvitix.checkout.hotel_price.OnGalleryClickListener;

import java.util.List;

/**
 * A Builder for creating models of type {@link com.airbnb.epoxy.EpoxyModel} from {@link com.welvitix.checkout.hotel_price.view_models.RoomTitleView}.
 */
@EpoxyBuildScope
public interface RoomTitleViewModelBuilder {
  /**
   * Each id overload sets the same model identity from a different kind of key, so only the last
   * id call counts.
   */
  RoomTitleViewModelBuilder id(long id);

  RoomTitleViewModelBuilder id(long id1, long id2);

  RoomTitleViewModelBuilder id(CharSequence key);

  RoomTitleViewModelBuilder id(CharSequence key, long id2);

  RoomTitleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomTitleViewModelBuilder id(Number... ids);

  RoomTitleViewModelBuilder onBind(
      OnModelBoundListener<RoomTitleViewModel_, RoomTitleView> listener);

  RoomTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<RoomTitleViewModel_, RoomTitleView> listener);

  RoomTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomTitleViewModel_, RoomTitleView> listener);

  RoomTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomTitleViewModel_, RoomTitleView> listener);

  RoomTitleViewModelBuilder galleryClickListener(OnGalleryClickListener galleryClickListener_);

  RoomTitleViewModelBuilder expandClickListener(OnExpandClickListener expandClickListener_);

  /**
   * The method names differ from their parameters: title takes roomName, info takes bedsInfo and
   * pricesInfo takes priceInfo.
   */
  RoomTitleViewModelBuilder title(String roomName);

  RoomTitleViewModelBuilder info(String bedsInfo);

  RoomTitleViewModelBuilder pricesInfo(String priceInfo);

  /**
   * The flag records whether the title is currently in its expanded state; expandClickListener
   * receives the clicks that may change it.
   */
  RoomTitleViewModelBuilder expanded(boolean expanded);

  RoomTitleViewModelBuilder photos(List<String> photos);

  RoomTitleViewModelBuilder roomId(String roomId);

  /**
   * The callback decides how many grid columns the item takes.
   */
  RoomTitleViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
