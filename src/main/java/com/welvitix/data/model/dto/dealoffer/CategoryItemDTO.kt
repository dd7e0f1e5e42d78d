/*
 * Holds a category id and name decoded from JSON by Gson.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class CategoryItemDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
