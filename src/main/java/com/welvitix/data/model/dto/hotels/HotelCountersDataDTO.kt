/*
 * Groups the counter lists Gson reads from one JSON object, plus a totalItems count.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

/**
 * Hotel and room amenity counters share AmenityCounterDTO, so only the field they sit in tells
 * them apart.
 */
data class HotelCountersDataDTO(
    @SerializedName("forHotelCategories") val forHotelCategories: List<CategoryCounterDTO>,
    @SerializedName("forHotelAmenities") val forHotelAmenities: List<AmenityCounterDTO>,
    @SerializedName("forRoomAmenities") val forRoomAmenities: List<AmenityCounterDTO>,
    @SerializedName("totalItems") val totalItems: Int
)
