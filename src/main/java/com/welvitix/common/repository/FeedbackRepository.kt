/*
 * Reads the stored Feedback as a Maybe, which may complete empty, and writes it back as a
 * Completable.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.statistic.Feedback

import io.reactivex.Completable
import io.reactivex.Maybe

interface FeedbackRepository {

    fun getFeedback(): Maybe<Feedback>

    fun updateFeedback(feedback: Feedback): Completable

}
