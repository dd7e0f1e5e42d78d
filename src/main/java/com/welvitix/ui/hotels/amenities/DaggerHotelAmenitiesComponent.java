/*
 * Builds a HotelAmenitiesComponent from a view and a list of hotel amenities and makes
 * HotelAmenitiesPresenter instances from them. builder() returns a fresh Builder whose setters
 * reject null at once, and build() fails if either setter was never called. The built component
 * holds both values and passes the same view and list to each presenter it creates.
 */
package com.welvitix.ui.hotels.amenities;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.welvitix.common.model.hotels.HotelAmenity;

import java.util.List;

public final class DaggerHotelAmenitiesComponent {
  private DaggerHotelAmenitiesComponent() {
  }

  public static HotelAmenitiesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HotelAmenitiesComponent.Builder {
    private HotelAmenitiesView view;

    private List<HotelAmenity> hotelAmenities;

    @Override
    public Builder view(HotelAmenitiesView view) {
      // checkNotNull throws NullPointerException here, when the value is set, rather than
      // deferring the failure to build().
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder hotelAmenities(List<HotelAmenity> hotelAmenities) {
      this.hotelAmenities = checkNotNull(hotelAmenities);
      return this;
    }

    @Override
    public HotelAmenitiesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was skipped; an empty amenity list still passes.
      checkBuilderRequirement(view, HotelAmenitiesView.class);
      checkBuilderRequirement(hotelAmenities, List.class);
      return new HotelAmenitiesComponentImpl(view, hotelAmenities);
    }
  }

  private static final class HotelAmenitiesComponentImpl implements HotelAmenitiesComponent {
    private final HotelAmenitiesComponentImpl hotelAmenitiesComponentImpl = this;

    private final HotelAmenitiesView view;

    private final List<HotelAmenity> hotelAmenities;

    private HotelAmenitiesComponentImpl(HotelAmenitiesView viewParam,
        List<HotelAmenity> hotelAmenitiesParam) {
      this.view = viewParam;
      this.hotelAmenities = hotelAmenitiesParam;
    }

    @Override
    public HotelAmenitiesPresenter getPresenter() {
      // Each call returns a new presenter, and every one receives the same list reference stored
      // at build time.
      return new HotelAmenitiesPresenter(view, hotelAmenities);
    }
  }
}
