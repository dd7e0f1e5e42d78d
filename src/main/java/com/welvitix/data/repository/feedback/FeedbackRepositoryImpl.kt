/*
 * Passes feedback reads and writes straight to FeedbackStorage and returns its Rx types unchanged;
 * the Maybe lets storage report no stored feedback by completing without a value.
 */
package com.welvitix.data.repository.feedback

import com.welvitix.common.model.statistic.Feedback
import com.welvitix.common.repository.FeedbackRepository
import com.welvitix.data.storage.feedback.FeedbackStorage
import io.reactivex.Completable
import io.reactivex.Maybe

class FeedbackRepositoryImpl(
    private val feedbackStorage: FeedbackStorage
) : FeedbackRepository {
    override fun updateFeedback(feedback: Feedback): Completable {
        return feedbackStorage.updateFeedback(feedback)
    }

    override fun getFeedback(): Maybe<Feedback> {
        return feedbackStorage.getFeedback()
    }
}
