/*
 * Describes one amenity parsed by Gson, where only icon and previewSmall may be null.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class AmenityDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("previewSmall") val previewSmall: String?
)
