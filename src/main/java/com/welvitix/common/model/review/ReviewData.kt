/*
 * Holds one page of reviews, their mark counts and optional paging.
 */
package com.welvitix.common.model.review

import com.welvitix.common.model.Pagination

/**
 * A page of reviews with the marks statistic; total is the review count the server reports.
 */
class ReviewData(
    val reviewStatistic: ReviewStatistic,
    val reviews: List<Review>,
    val pagination: Pagination? = null,
    total: Int? = null
) {

    /**
     * Null when no total was passed.
     */
    val reviewCount: Int? = total
}
