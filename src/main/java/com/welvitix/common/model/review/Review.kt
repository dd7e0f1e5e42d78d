/*
 * A review whose author fields are reshaped at construction. name joins the first name and
 * surname, skipping null or blank parts, so a missing surname leaves the first name alone.
 */
package com.welvitix.common.model.review

import java.io.Serializable
import java.util.Date

/**
 * A user's review of a deal. The mappers pass the author's name parts and avatar as owner*.
 */
class Review(
    val id: String? = null,
    val rating: Float,
    val review: String?,
    val date: Date?,
    ownerSurname: String?,
    ownerName: String?,
    ownerAvatar: String?,
    val advantages: String?,
    val disadvantages: String?,
    reviewRating: List<ReviewRating>?
) : Serializable {

    /** Author's first name and surname, as far as known. */
    val name: String = listOf(ownerName, ownerSurname).filterNot { it.isNullOrBlank() }.joinToString(" ")

    /**
     * Null when no avatar was given.
     */
    val avatar: String? = ownerAvatar

    /**
     * A null rating list becomes an empty one, so readers need no null check.
     */
    val reviewRatings: List<ReviewRating> = reviewRating.orEmpty()
}
