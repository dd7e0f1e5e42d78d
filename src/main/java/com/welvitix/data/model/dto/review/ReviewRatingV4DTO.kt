package com.welvitix.data.model.dto.review

import com.google.gson.annotations.SerializedName

/**
 * One rated review criterion in the V4 API.
 */
data class ReviewRatingV4DTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("grade")
    val grade: Int
)
