/*
 * Reads and writes deal reviews through two APIs: an older one for paged lists, submissions and
 * feedback, and a V4 one for sorted lists, rating standards and eligibility checks. For every V4
 * call, isFrendiFlavor() picks either the Frendi endpoint or the standard one, and the two
 * branches are otherwise the same. Each response is unwrapped by a compose helper and then mapped
 * into the common models. The only state is the fixed PAGE_SIZE and sortTypes, which the calls
 * read and never change.
 */
package com.welvitix.data.repository.reviews

import com.welvitix.common.model.review.ReviewData
import com.welvitix.common.model.review.ReviewRating
import com.welvitix.common.repository.ReviewsRepository
import com.welvitix.data.model.dto.review.ReviewRatingDTO
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.review.toReviewData
import com.welvitix.data.model.mapper.review.toReviewDataV4
import com.welvitix.data.model.mapper.review.toReviewRating
import com.welvitix.data.net.api.ReviewsApi
import com.welvitix.data.net.api.ReviewsApiV4
import com.welvitix.data.utils.composeResponseBody
import com.welvitix.data.utils.composeResponseBodyV4
import com.welvitix.data.utils.composeResponseBodyV4WithPagination
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

class ReviewsRepositoryImpl(
    private val reviewsApi: ReviewsApi,
    private val reviewsApiV4: ReviewsApiV4
) : ReviewsRepository {

    companion object {
        /**
         * Sent as the limit on every list request, old and V4 alike, so each page asks for at most
         * 20 reviews.
         */
        private const val PAGE_SIZE = 20
    }

    // Order field and direction, selected by sortTypeIndex
    private val sortTypes = listOf(
        "relevant" to "desc",
        "date" to "desc",
        "date" to "asc"
    )

    /**
     * Uses the older endpoint, which pages by a raw startIndex, while getReviewsApiV4 takes a page
     * value.
     */
    override fun getReviews(dealOfferId: String, startIndex: Int): Single<ReviewData> =
        reviewsApi.getReviews(dealOfferId, PAGE_SIZE, startIndex).composeResponseBody().map { it.toReviewData() }

    /**
     * sortTypeIndex must be 0, 1 or 2, and any other value throws IndexOutOfBoundsException while
     * the request is built; for example, index 2 sends sortType "date" with direction "asc". The
     * page value is sent unchanged as offset. The pagination part of the response is destructured
     * and handed to toReviewDataV4 with the result.
     */
    override fun getReviewsApiV4(dealOfferId: String, page: Int, sortTypeIndex: Int, isShowNegativeReviews: Int): Single<ReviewData> =
        if (isFrendiFlavor()) {
            reviewsApiV4.getReviewsFrendi(
                dealOfferId = dealOfferId,
                limit = PAGE_SIZE,
                offset = page,
                sortType = sortTypes[sortTypeIndex].first,
                direction = sortTypes[sortTypeIndex].second,
                isShowNegative = isShowNegativeReviews
            ).composeResponseBodyV4WithPagination().map { (result, pagination) -> result.toReviewDataV4(pagination) }
        }else{
            reviewsApiV4.getReviews(
                dealOfferId = dealOfferId,
                limit = PAGE_SIZE,
                offset = page,
                sortType = sortTypes[sortTypeIndex].first,
                direction = sortTypes[sortTypeIndex].second,
                isShowNegative = isShowNegativeReviews
            ).composeResponseBodyV4WithPagination().map { (result, pagination) -> result.toReviewDataV4(pagination) }
        }

    /**
     * dealOfferId is parsed with toInt() while the call is built, so a non-numeric id throws
     * NumberFormatException before any Single exists. Each returned standard is mapped to a
     * ReviewRating.
     */
    override fun getReviewStandarts(dealOfferId: String): Single<List<ReviewRating>> =
        if (isFrendiFlavor()) {
            reviewsApiV4.getReviewStandartsFrendi(dealOfferId = dealOfferId.toInt())
                .composeResponseBodyV4()
                .map { reviewResult -> reviewResult.map { it.toReviewRating() } }
        }else{
            reviewsApiV4.getReviewStandarts(dealOfferId = dealOfferId.toInt())
                .composeResponseBodyV4()
                .map { reviewResult -> reviewResult.map { it.toReviewRating() } }
        }

    /**
     * Arguments go to reviewsApi.addReview by position, and rating comes right after review, ahead
     * of advantages, so this order has to match that API's parameter order.
     */
    override fun addReview(
        id: String,
        session: String,
        dealId: String,
        placeId: String,
        review: String,
        advantages: String,
        disadvantages: String,
        reviewStandarts: List<ReviewRating>,
        rating: String
    ): Completable {
        // The ratings are sent as one JSON string, each grade and id turned into text.
        return reviewsApi.addReview(
            id,
            session,
            dealId,
            placeId,
            review,
            rating,
            advantages,
            disadvantages,
            Gson().toJson(ReviewRatingDTO(reviewStandarts.map { standart ->
                ReviewRatingDTO.RateDTO(
                    standart.grade.toString(),
                    standart.id.toString()
                )
            }))
        ).composeResponseBody().ignoreElement()
    }

    /**
     * The response body is dropped, and the Completable only reports whether the call succeeded.
     */
    override fun sendFeedback(feedback: String, email: String): Completable =
        reviewsApi.sendFeedback(feedback, email).composeResponseBody().ignoreElement()

    /**
     * Both branches return only the isCan flag from the unwrapped V4 response.
     */
    override fun isCanAddReview(userId: Int, dealId: Int, session: String): Single<Boolean> =
        if (isFrendiFlavor()) {
            reviewsApiV4.isCanAddReviewFrendi(userId, dealId, session)
                .composeResponseBodyV4()
                .map { it.isCan }
        }else{
            reviewsApiV4.isCanAddReview(userId, dealId, session)
                .composeResponseBodyV4()
                .map { it.isCan }
        }

    /**
     * Has the same shape as isCanAddReview but queries the empty-fields endpoints.
     */
    override fun isCanAddReviewEmptyFields(userId: Int, dealId: Int, session: String): Single<Boolean> =
        if (isFrendiFlavor()) {
            reviewsApiV4.isCanAddReviewEmptyFieldsFrendi(userId, dealId, session)
                .composeResponseBodyV4()
                .map { it.isCan }
        }else {
            reviewsApiV4.isCanAddReviewEmptyFields(userId, dealId, session)
                .composeResponseBodyV4()
                .map { it.isCan }
        }
}
