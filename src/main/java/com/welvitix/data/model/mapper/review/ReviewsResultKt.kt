/*
 * Assembles ReviewData from a ReviewsResult, using the review mappers for the statistic and for
 * each review.
 */
@file:JvmName("ReviewsResultKt")

package com.welvitix.data.model.mapper.review

import com.welvitix.common.model.review.ReviewData
import com.welvitix.common.model.review.ReviewStatistic
import com.welvitix.data.model.dto.PaginationDTO
import com.welvitix.data.model.dto.review.ReviewDTO
import com.welvitix.data.net.result.ReviewsResult
import com.welvitix.data.model.mapper.toPagination

/**
 * A null statistic or null review list becomes empty rather than failing, so a ReviewData is still
 * returned.
 */
fun ReviewsResult.toReviewData() = ReviewData(
    reviewStatistic = statistic?.toReviewStatistic() ?: ReviewStatistic(emptyList()),
    reviews = reviews?.map(ReviewDTO::toReview) ?: listOf()
)

/**
 * Same null handling, but maps reviews with the V4 mapper, adds pagination from the separate DTO
 * and takes the total from reviewCount.
 */
fun ReviewsResult.toReviewDataV4(paginationDTO: PaginationDTO) = ReviewData(
    reviewStatistic = statistic?.toReviewStatistic() ?: ReviewStatistic(emptyList()),
    reviews = reviews?.map(ReviewDTO::toReviewV4) ?: emptyList(),
    pagination = paginationDTO.toPagination(),
    total = reviewCount
)
