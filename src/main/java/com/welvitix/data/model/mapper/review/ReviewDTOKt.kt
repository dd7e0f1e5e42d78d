/*
 * Turns a ReviewDTO into a Review in one of two shapes. The older shape reads the plain fields.
 * The V4 shape reads the V4-suffixed fields and replaces missing text with empty strings. Both use
 * the private date parser below.
 */
@file:JvmName("ReviewDTOKt")

package com.welvitix.data.model.mapper.review

import com.welvitix.common.model.review.Review
import com.welvitix.data.model.dto.review.ReviewDTO
import com.welvitix.data.model.dto.review.ReviewRatingV4DTO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the date string is converted, and a null date stays null; the other fields are copied
 * unchanged.
 */
fun ReviewDTO.toReview() = Review(
    rating = rating,
    review = review,
    date = date?.toDate(),
    ownerSurname = surname,
    ownerName = name,
    ownerAvatar = avatar,
    advantages = advantages,
    disadvantages = disadvantages,
    reviewRating = reviewStandarts
)

/**
 * Null V4 strings become empty strings and a null rating list becomes an empty list, so these
 * fields never hold null.
 */
fun ReviewDTO.toReviewV4() = Review(
    id = id,
    rating = rating,
    review = reviewV4,
    date = dateV4?.toDate(),
    ownerSurname = surnameV4 ?: "",
    ownerName = nameV4 ?: "",
    ownerAvatar = avatarV4 ?: "",
    advantages = advantagesV4 ?: "",
    disadvantages = disadvantagesV4 ?: "",
    reviewRating = reviewStandartsV4?.map(ReviewRatingV4DTO::toReviewRating) ?: emptyList()
)

// Unparseable dates are mapped to null
private fun String.toDate(): Date? {
    return try {
        // Expects a 14-digit year, month, day, hour, minute, second string with no separators,
        // read in the default time zone; a new formatter is made on each call.
        SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(this)
    } catch (e: ParseException) {
        null
    }
}
