/*
 * Contract for reading a single stored feedback record and replacing it reactively.
 */
package com.welvitix.data.storage.feedback

import com.welvitix.common.model.statistic.Feedback

import io.reactivex.Completable
import io.reactivex.Maybe

interface FeedbackStorage {
    fun getFeedback(): Maybe<Feedback>
    fun updateFeedback(feedback: Feedback): Completable
}
