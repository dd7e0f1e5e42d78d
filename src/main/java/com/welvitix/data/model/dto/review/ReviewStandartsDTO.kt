package com.welvitix.data.model.dto.review

import com.google.gson.annotations.SerializedName

/**
 * A review criterion of the V1 reviews result.
 */
data class ReviewStandartsDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
