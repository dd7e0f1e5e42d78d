/*
 * Factory that creates HotelAmenitiesPresenter instances from a view provider and an amenity-list
 * provider. get() asks both providers on every call and passes the results to newInstance, which
 * calls the presenter constructor. create is a static alias for the constructor.
 */
package com.welvitix.ui.hotels.amenities;

import com.welvitix.common.model.hotels.HotelAmenity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link HotelAmenitiesPresenter}.
 */
public final class HotelAmenitiesPresenter_Factory implements Factory<HotelAmenitiesPresenter> {
  private final Provider<HotelAmenitiesView> viewProvider;

  private final Provider<List<HotelAmenity>> hotelAmenitiesProvider;

  public HotelAmenitiesPresenter_Factory(Provider<HotelAmenitiesView> viewProvider,
      Provider<List<HotelAmenity>> hotelAmenitiesProvider) {
    this.viewProvider = viewProvider;
    this.hotelAmenitiesProvider = hotelAmenitiesProvider;
  }

  @Override
  public HotelAmenitiesPresenter get() {
    // Nothing is cached: two get() calls give two presenters, each built with whatever the
    // providers return at that time.
    return newInstance(viewProvider.get(), hotelAmenitiesProvider.get());
  }

  public static HotelAmenitiesPresenter_Factory create(Provider<HotelAmenitiesView> viewProvider,
      Provider<List<HotelAmenity>> hotelAmenitiesProvider) {
    return new HotelAmenitiesPresenter_Factory(viewProvider, hotelAmenitiesProvider);
  }

  public static HotelAmenitiesPresenter newInstance(HotelAmenitiesView view,
      List<HotelAmenity> hotelAmenities) {
    return new HotelAmenitiesPresenter(view, hotelAmenities);
  }
}
