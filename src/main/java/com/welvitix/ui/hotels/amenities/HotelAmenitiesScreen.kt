/*
 * Navigation target that opens HotelAmenitiesActivity with the amenities attached under the key
 * the activity reads.
 */
package com.welvitix.ui.hotels.amenities

import android.content.Context
import android.content.Intent
import com.welvitix.common.model.hotels.HotelAmenity
import com.welvitix.core.navigation.ActivityScreen

class HotelAmenitiesScreen(private val hotelAmenities: List<HotelAmenity>) : ActivityScreen() {

    override fun getIntent(context: Context): Intent {
        val intent = Intent(context, HotelAmenitiesActivity::class.java)
        // Copying into an ArrayList gives putExtra a Serializable value, whatever list type was
        // passed in.
        intent.putExtra("hotel_amenities", ArrayList(hotelAmenities))
        return intent
    }
}
