/*
 * Hotel category that Gson parses from the id and title keys.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class HotelCategoryDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
