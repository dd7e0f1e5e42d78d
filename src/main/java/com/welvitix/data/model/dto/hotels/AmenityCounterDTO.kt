/*
 * Pairs an amenity id with its hotel count; it is Serializable, so it can pass through Java
 * serialization.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmenityCounterDTO(
    @SerializedName("amenity_id") val amenityId: String,
    @SerializedName("hotels_count") val hotelsCount: Int
) : Serializable
