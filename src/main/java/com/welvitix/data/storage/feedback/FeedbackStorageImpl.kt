/*
 * Keeps one Feedback object as a Gson JSON string under a single key in a private
 * SharedPreferences file. Reads and writes run only when the returned Maybe or Completable is
 * subscribed, not when the method is called.
 */
package com.welvitix.data.storage.feedback

import android.content.Context
import android.content.SharedPreferences

import com.welvitix.common.model.statistic.Feedback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Maybe

class FeedbackStorageImpl(context: Context) : FeedbackStorage {

    companion object {
        private const val FEEDBACK_DATA = "statistic_data"
        private const val FEEDBACK = "statistic_object"
    }

    private val feedbackPreferences: SharedPreferences = context
        .getSharedPreferences(FEEDBACK_DATA, Context.MODE_PRIVATE)

    /**
     * Uses apply, so the disk write is asynchronous and the Completable can complete before the
     * value is persisted.
     */
    override fun updateFeedback(feedback: Feedback): Completable {
        return Completable.fromAction {
            feedbackPreferences.edit().putString(FEEDBACK, Gson().toJson(feedback)).apply()
        }
    }

    override fun getFeedback(): Maybe<Feedback> {
        return Maybe.create { emitter ->

            val json = feedbackPreferences.getString(FEEDBACK, "")
            // With nothing stored yet, the Maybe completes empty instead of emitting a value or
            // failing.
            if (json.isNullOrEmpty()) {
                emitter.onComplete()
            } else {
                val type = object : TypeToken<Feedback>() {}.type
                try {
                    emitter.onSuccess(Gson().fromJson(json, type))
                } catch (e: JsonSyntaxException) {
                    emitter.onError(e)
                }
            }
        }
    }
}
