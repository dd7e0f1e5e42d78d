/*
 * Pairs a deal photo with its preview, both kept as strings.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class DealPhotoDTO(
    @SerializedName("photo") val photo: String,
    @SerializedName("preview") val preview: String,
)
