/*
 * Wraps a nested AmenityDTO with a per-hotel comment and a priority flag, all read by Gson.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class HotelAmenityDTO(
    @SerializedName("amenity") val amenity: AmenityDTO,
    @SerializedName("comment") val comment: String,
    @SerializedName("isPriority") val isPriority: Boolean
)
