/*
 * Holds one rating entry, made of a grade, its title and an id, decoded by Gson.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class DealRatingDTO(
    @SerializedName("grade") val grade: Int,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Int,
)
