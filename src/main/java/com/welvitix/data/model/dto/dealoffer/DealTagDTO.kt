/*
 * Holds a deal tag as Gson parses it from JSON: a numeric id, a title and a path.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class DealTagDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("path") val path: String
)
