/*
 * Turns a list of hotel amenities into one full-width row per entry, and requests a model build as
 * soon as the controller is constructed.
 */
package com.welvitix.core.view.hotelamenitites;

import com.airbnb.epoxy.EpoxyController;
import com.welvitix.common.model.hotels.HotelAmenity;

import java.util.List;

public class HotelAmenitiesController extends EpoxyController {

    private List<HotelAmenity> hotelAmenities;

    public HotelAmenitiesController(List<HotelAmenity> hotelAmenities) {
        this.hotelAmenities = hotelAmenities;
        requestModelBuild();
    }


    @Override
    public void buildModels() {
        // The list index serves as the row id, so the third amenity gets id 2; a null entry makes
        // content throw.
        for (int i = 0; i < hotelAmenities.size(); i++) {
            new AmenityViewModel_()
                    .id(i)
                    .content(hotelAmenities.get(i))
                    .addTo(this);
        }
    }
}
