/*
 * Keeps a single stored Feedback record that counts sessions overall and per app build, and uses
 * it to decide whether to show the feedback block. updateFeedbackStats creates the record on the
 * first call and afterwards increments it. When the stored build differs from buildVersion, the
 * per-build count resets to 1 and the block is unhidden. The block is shown only when it is not
 * hidden and either the per-build count has reached six or a purchase was flagged.
 */
package com.welvitix.common.usecase.statistic

import com.welvitix.common.model.Optional
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.statistic.Feedback
import com.welvitix.common.repository.FeedbackRepository
import io.reactivex.Completable
import io.reactivex.Single

class FeedbackUseCases(
    private val feedbackRepository: FeedbackRepository,
    private val buildVersion: String
) {

    companion object {
        private const val FEEDBACK_CATEGORY_POSITION = 0
        /**
         * This threshold is checked against lastBuildSessionNumber, not the total sessionNumber.
         */
        private const val SESSIONS_TO_SHOW_FEEDBACK = 6
    }

    fun updateFeedbackStats(): Completable {
        return feedbackRepository
            .getFeedback()
            .isEmpty
            .flatMapCompletable { isEmpty ->
                if (isEmpty) {
                    // On a first launch all three dates share one timestamp and both session
                    // counters start at 1.
                    val currentTime = System.currentTimeMillis()
                    feedbackRepository.updateFeedback(
                        Feedback(
                            sessionNumber = 1,
                            firstEnterDate = currentTime,
                            newBuildFirstEnterDate = currentTime,
                            lastEnterDate = currentTime,
                            isHiddenFeedbackBlock = false,
                            buildVersion = buildVersion,
                            lastBuildSessionNumber = 1
                        )
                    )
                } else {
                    // getFeedback is subscribed a second time here because isEmpty consumed the
                    // first Maybe.
                    feedbackRepository.getFeedback().flatMapCompletable {
                        feedbackRepository.updateFeedback(updateExistenceFeedbackStats(it))
                    }
                }
            }
    }

    /**
     * Hiding also clears userMakePurchase, so the purchase path cannot show the block again. If no
     * record exists, the empty Maybe completes without writing anything.
     */
    fun hideFeedBack(): Completable = feedbackRepository
        .getFeedback()
        .flatMapCompletable { feedback ->
            feedbackRepository.updateFeedback(
                feedback.copy(
                    isHiddenFeedbackBlock = true,
                    buildVersion = buildVersion,
                    userMakePurchase = false
                )
            )
        }

    fun needShowFeedbackItemInList(
        categoryPosition: Int,
        offerList: List<DealOffer>,
        feedback: Feedback?
    ): Boolean {
        if (feedback == null) {
            return false
        }
        // The session-count branch needs category position 0, a non-empty offer list and at least
        // six per-build sessions. The purchase branch ignores position and offers. For example,
        // position 2 with userMakePurchase true and the block not hidden returns true.
        return (categoryPosition == FEEDBACK_CATEGORY_POSITION && !offerList.isEmpty() && !feedback.isHiddenFeedbackBlock && feedback.lastBuildSessionNumber >= SESSIONS_TO_SHOW_FEEDBACK) ||
            feedback.userMakePurchase && !feedback.isHiddenFeedbackBlock
    }

    fun needShowFeedbackItemInCheckout(): Single<Boolean> = feedbackRepository
        .getFeedback()
        .map { Optional(it) }
        .toSingle(Optional(null))
        .flatMap {
            // With no stored record, the checkout item is never shown.
            if (it.value == null) Single.just(false)
            else Single.just(
                !it.value.isHiddenFeedbackBlock && (it.value.lastBuildSessionNumber >= SESSIONS_TO_SHOW_FEEDBACK ||
                    it.value.userMakePurchase)
            )
        }

    /**
     * If no record exists, nothing is written.
     */
    fun setUserMakePurchase(): Completable = feedbackRepository
        .getFeedback()
        .map { it.copy(userMakePurchase = true) }
        .flatMapCompletable { feedbackRepository.updateFeedback(it) }

    private fun updateExistenceFeedbackStats(feedback: Feedback): Feedback =
        System.currentTimeMillis().let { currentTime ->
            if (buildVersion != feedback.buildVersion) {
                feedback.copy(
                    sessionNumber = feedback.sessionNumber + 1,
                    newBuildFirstEnterDate = currentTime,
                    lastEnterDate = currentTime,
                    isHiddenFeedbackBlock = false,
                    buildVersion = buildVersion,
                    lastBuildSessionNumber = 1
                )
            } else {
                // On the same build, both counters grow by one, and the hide flag and purchase
                // flag are left unchanged.
                feedback.copy(
                    sessionNumber = feedback.sessionNumber + 1,
                    lastEnterDate = currentTime,
                    buildVersion = buildVersion,
                    lastBuildSessionNumber = feedback.lastBuildSessionNumber + 1
                )
            }
        }
}
