/*
 * Pairs an amenity with its comment string, both read from JSON.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class RoomAmenityDTO(
    @SerializedName("amenity") val amenity: AmenityDTO,
    @SerializedName("comment") val comment: String
)
