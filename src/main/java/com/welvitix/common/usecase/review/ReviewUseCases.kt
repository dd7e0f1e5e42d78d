/*
 * Provides review operations by passing calls through to ReviewsRepository, adding the stored
 * user's id and session where the server needs them. The two eligibility checks turn most server
 * failures into a negative answer and let only internal server errors through. Review lists are
 * cached in SharedObjectsStorage as arrays under a caller-chosen key and read back as lists.
 */
package com.welvitix.common.usecase.review

import com.welvitix.common.exception.ServerException
import com.welvitix.common.model.review.Review
import com.welvitix.common.model.review.ReviewData
import com.welvitix.common.model.review.ReviewRating
import com.welvitix.common.repository.ReviewsRepository
import com.welvitix.common.repository.UserDataRepository
import com.welvitix.common.storage.SharedObjectsStorage
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ReviewUseCases @Inject constructor(private val reviewsRepository: ReviewsRepository,
                                   private val userDataRepository: UserDataRepository,
                                   private val sharedObjectsStorage: SharedObjectsStorage,
                                   private val featureToggleUseCases: FeatureToggleUseCases) {
    fun getReviews(dealOfferId: String, startIndex: Int): Single<ReviewData> = reviewsRepository.getReviews(dealOfferId, startIndex)

    /**
     * The negative-reviews feature toggle is sent as a numeric flag, 1 when on and 0 when off.
     */
    fun getReviews(dealOfferId: String, page: Int, sortType: Int): Single<ReviewData> = reviewsRepository.getReviewsApiV4(dealOfferId, page, sortType, if (featureToggleUseCases.isNegativeReviewsOn()) 1 else 0)

    fun getReviewStandarts(dealId: String): Single<List<ReviewRating>> = reviewsRepository.getReviewStandarts(dealId)

    fun addReviews(dealId: String,
                   placeId: String,
                   review: String,
                   advantages: String,
                   disadvantages: String,
                   rating: String,
                   reviewStandarts: List<ReviewRating>): Completable {
        // The review is sent only after the user lookup emits, and it carries that user's id and
        // session.
        return userDataRepository.getUser().flatMapCompletable {
            reviewsRepository.addReview(it.id, it.session, dealId, placeId, review, advantages, disadvantages, reviewStandarts, rating)
        }
    }

    fun sendFeedback(feedback: String, email: String): Completable {
        return reviewsRepository.sendFeedback(feedback, email)
    }

    /**
     * Resolves to a pair of whether a review may be added and a server code. With no stored user
     * it gives (false, 0) without calling the server. A successful check gives (result, 0), server
     * code 23 gives (true, 23), and an internal server error fails the Single.
     */
    fun isCanAddReviewWithErrorCode(dealId: String): Single<Pair<Boolean, Int>> {
        return userDataRepository.getUser().isEmpty.flatMap {
            if (it) {
                Single.just(Pair(false, 0))
            } else {
                // The user is read a second time here, after the emptiness check. A non-numeric
                // dealId makes toInt throw inside this mapper, outside the inner
                // onErrorResumeNext, so the Single fails instead of falling back to (false, 0).
                userDataRepository.getUser().toSingle().flatMap { user ->
                    reviewsRepository.isCanAddReview(user.id.toInt(), dealId.toInt(), user.session)
                            .flatMap {success ->  Single.just(Pair(success, 0)) }
                            .onErrorResumeNext {error ->
                                when {
                                    // Only internal server errors are rethrown. Any other failure,
                                    // including non-server exceptions, ends up as (false, 0)
                                    // unless it carries code 23.
                                    error is ServerException && error.isServerInternalError ->
                                        Single.error(error)
                                    // server code 23 is reported to the caller together with a positive result
                                    error is ServerException && error.code == 23 ->
                                        Single.just(Pair(true, 23))
                                    else ->
                                        Single.just(Pair(false, 0))
                                }
                            }
                }
            }
        }
    }

    /**
     * Here onErrorResumeNext wraps the whole chain, so a missing user (toSingle fails) also
     * becomes false. Only internal server errors are propagated.
     */
    fun isCanAddReviewEmptyFields(dealId: Int): Single<Boolean> {
        return userDataRepository.getUser().toSingle().flatMap { user ->
            reviewsRepository.isCanAddReviewEmptyFields(user.id.toInt(), dealId, user.session)
        }
            .onErrorResumeNext {error ->
                when {
                    error is ServerException && error.isServerInternalError ->
                        Single.error(error)
                    else ->
                        Single.just(false)
                }
            }
    }

    /**
     * The list is stored as an array so that getSavedReviews can read it back with the Review
     * array class.
     */
    fun saveReviews(key: String, reviewList: List<Review>) {
        sharedObjectsStorage.save(key, reviewList.toTypedArray())
    }

    fun getSavedReviews(key: String) : List<Review> {
        // A missing key or a stored null gives an empty list. The array class lets Gson read the
        // stored JSON array back as reviews, where the untyped get gives maps.
        return sharedObjectsStorage.get(key, Array<Review>::class.java)?.toList() ?: emptyList()
    }
}
