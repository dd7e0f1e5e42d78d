/*
 * Maps a V4 rating entry to a ReviewRating, copying id, title and grade one to one.
 */
@file:JvmName("ReviewRatingV4DTOKt")

package com.welvitix.data.model.mapper.review

import com.welvitix.common.model.review.ReviewRating
import com.welvitix.data.model.dto.review.ReviewRatingV4DTO

fun ReviewRatingV4DTO.toReviewRating(): ReviewRating =
    ReviewRating(id = id, title = title, grade = grade)
