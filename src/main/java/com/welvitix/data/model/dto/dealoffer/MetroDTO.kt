package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

/**
 * Metro station of a deal site; coordinates is the line's "lat,long" string.
 */
data class MetroDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String,
    @SerializedName("coordinates") val coordinates: String
)
