/*
 * Declares the chainable calls a city row model accepts: id overloads, optional bound, unbound and
 * visibility callbacks, the city name, selected flag and click listener, and a span-size override,
 * with every call returning the builder so calls can be strung together.
 */
package com.welvitix.core.view.hotelcities;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder contract for {@link HotelCityViewModel_}.
 */
@EpoxyBuildScope
public interface HotelCityViewModelBuilder {

  HotelCityViewModelBuilder id(long id);

  HotelCityViewModelBuilder id(long id, long id2);

  HotelCityViewModelBuilder id(CharSequence id);

  HotelCityViewModelBuilder id(CharSequence id, long id2);

  HotelCityViewModelBuilder id(CharSequence id, CharSequence... id2);

  /**
   * Combines any number of numbers into one id.
   */
  HotelCityViewModelBuilder id(Number... ids);

  HotelCityViewModelBuilder onBind(
      OnModelBoundListener<HotelCityViewModel_, HotelCityView> listener
  );

  HotelCityViewModelBuilder onUnbind(
      OnModelUnboundListener<HotelCityViewModel_, HotelCityView> listener
  );

  HotelCityViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelCityViewModel_, HotelCityView> listener
  );

  HotelCityViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelCityViewModel_, HotelCityView> listener
  );

  HotelCityViewModelBuilder city(String city);

  HotelCityViewModelBuilder selected(boolean selected);

  /**
   * The implementing model throws on null here and refuses to be added to a controller until this
   * has been set.
   */
  HotelCityViewModelBuilder listener(HotelCitiesController.HotelCityClickListener listener);

  HotelCityViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
