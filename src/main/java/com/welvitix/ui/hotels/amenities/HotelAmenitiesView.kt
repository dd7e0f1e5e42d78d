/*
 * Contract the amenities presenter uses to hand its list to the screen.
 */
package com.welvitix.ui.hotels.amenities

import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.base.BaseView

interface HotelAmenitiesView : BaseView {

    fun showAmenities(hotelAmenities: List<HotelAmenity>)
}
