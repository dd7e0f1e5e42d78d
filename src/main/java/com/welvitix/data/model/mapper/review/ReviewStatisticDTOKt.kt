/*
 * Converts a list of statistic DTOs into one ReviewStatistic that holds a Rate for each entry, in
 * list order; an empty list gives an empty statistic.
 */
@file:JvmName("ReviewStatisticDTOKt")

package com.welvitix.data.model.mapper.review

import com.welvitix.common.model.review.ReviewStatistic
import com.welvitix.data.model.dto.review.ReviewStatisticDTO

fun List<ReviewStatisticDTO>.toReviewStatistic(): ReviewStatistic {
    return ReviewStatistic(this.map(ReviewStatisticDTO::toReviewStatisticRate))
}

fun ReviewStatisticDTO.toReviewStatisticRate() = ReviewStatistic.Rate(
    mark = mark,
    count = count
)
