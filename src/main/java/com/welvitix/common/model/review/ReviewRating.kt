package com.welvitix.common.model.review

import java.io.Serializable

/**
 * One rated aspect of a deal (a review "standard") with its grade.
 */
data class ReviewRating(
    val id: Int,
    val title: String,
    var grade: Int
) : Serializable
