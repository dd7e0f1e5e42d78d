/*
 * Holds one feature as Gson reads it from JSON system_name and description keys.
 */
package com.welvitix.data.model.dto.feature

import com.google.gson.annotations.SerializedName

data class FeatureDTO(
    @SerializedName("system_name") val systemName: String,
    @SerializedName("description") val description: String,
)
