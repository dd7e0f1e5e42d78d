/*
 * Holds the amenity list given at construction and, on create, hands it straight to the view. It
 * handles no loading or user actions, and it creates its logger itself rather than having it
 * injected.
 */
package com.welvitix.ui.hotels.amenities

import android.os.Bundle
import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.base.BasePresenter
import com.welvitix.tools.DebugLogger
import javax.inject.Inject

class HotelAmenitiesPresenter @Inject constructor(
    view: HotelAmenitiesView,
    private val hotelAmenities: List<HotelAmenity>
) : BasePresenter<HotelAmenitiesView>(view, DebugLogger()) {

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showAmenities(hotelAmenities)
    }
}
