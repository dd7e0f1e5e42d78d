/*
 * Converts a ReviewStandartsResult to a ReviewRating, with the id converted to Int and the grade
 * fixed.
 */
@file:JvmName("ReviewStandartsResultKt")

package com.welvitix.data.model.mapper.review

import com.welvitix.common.model.review.ReviewRating
import com.welvitix.data.net.result.ReviewStandartsResult

fun ReviewStandartsResult.toReviewRating(): ReviewRating {
    return ReviewRating(
        id = this.id.toInt(),
        title = this.title,
        grade = REVIEW_GRADE
    )
}

/**
 * Every rating built here gets this grade, whatever the result holds.
 */
private const val REVIEW_GRADE = 5
