/*
 * Checks whether a user may add a review to a deal, loads reviews and rating criteria, posts a
 * review with its ratings, and sends general feedback.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.review.ReviewData
import com.welvitix.common.model.review.ReviewRating

import io.reactivex.Completable
import io.reactivex.Single

interface ReviewsRepository {

    fun isCanAddReview(userId: Int, dealId: Int, session: String): Single<Boolean>
    fun isCanAddReviewEmptyFields(userId: Int, dealId: Int, session: String): Single<Boolean>

    fun getReviews(dealOfferId: String, startIndex: Int): Single<ReviewData>
    /**
     * Pages by page number, where getReviews takes a start index; isShowNegativeReviews is an Int
     * flag that defaults to 0.
     */
    fun getReviewsApiV4(dealOfferId: String, page: Int, sortTypeIndex: Int, isShowNegativeReviews: Int = 0): Single<ReviewData>

    fun getReviewStandarts(dealOfferId: String): Single<List<ReviewRating>>

    fun addReview(id: String, session: String, dealId: String, placeId: String, review: String, advantages: String, disadvantages: String, reviewStandarts: List<ReviewRating>, rating: String): Completable

    fun sendFeedback(feedback: String, email: String): Completable

}
