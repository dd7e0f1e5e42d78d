/*
 * Holds the choices a hotel filter can offer: area names, hotel categories, and hotel and room
 * amenities.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class HotelFiltersDataDTO(
    @SerializedName("areas") val areas: List<String>,
    @SerializedName("hotelCategories") val hotelCategories: List<HotelCategoryDTO>,
    @SerializedName("hotelAmenities") val hotelAmenities: List<AmenityDTO>,
    @SerializedName("roomAmenities") val roomAmenities: List<AmenityDTO>
)
