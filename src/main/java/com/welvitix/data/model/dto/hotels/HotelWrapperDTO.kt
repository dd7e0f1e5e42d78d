/*
 * Reads a hotel nested one level down, under the JSON key "hotel".
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class HotelWrapperDTO(
    @SerializedName("hotel") val hotel: HotelDTO
)
