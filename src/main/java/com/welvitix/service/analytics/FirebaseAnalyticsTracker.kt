/*
 * Converts each event from the shared Analytics stream into a FirebaseAnalyticsEvent carrying a
 * Bundle and logs it to Firebase Analytics. The subscription is made in init. transformEvent
 * builds the bundle and postEvent sends it, catching exceptions per event so that posting errors
 * do not reach onError.
 */
package com.welvitix.service.analytics

import android.content.Context
import android.os.Bundle

import com.welvitix.common.logger.Logger
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent
import com.welvitix.core.analytics.events.FirebaseAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.observers.DisposableObserver

class FirebaseAnalyticsTracker(
    context: Context,
    private val logger: Logger,
    private val analytics: Analytics
) {
    /**
     * Resolved once from the constructor's context, which is not kept as a field.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var eventsDisposable: DisposableObserver<FirebaseAnalyticsEvent>? = null

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        val observer = object : DisposableObserver<FirebaseAnalyticsEvent>() {
            override fun onNext(event: FirebaseAnalyticsEvent) {
                postEvent(event)
            }

            override fun onError(e: Throwable) {
                logger.logNonFatalException(e)
            }

            override fun onComplete() {}
        }

        eventsDisposable = analytics.eventsStream()
            .map { transformEvent(it) }
            .subscribeWith(observer)
    }

    private fun transformEvent(event: AnalyticsEvent): FirebaseAnalyticsEvent {
        val bundle = Bundle()
            .apply {
                event.params?.forEach {
                    // Only String, Int and Double values are copied. A Long, Float, Boolean or
                    // null value is reported as non-fatal and left out, but the event is still
                    // sent with the remaining params.
                    when (it.value) {
                        is String -> putString(it.key, it.value.toString())
                        is Int -> putInt(it.key, it.value as Int)
                        is Double -> putDouble(it.key, it.value as Double)
                        else -> logger.logNonFatalException(
                            Exception(
                                "[FirebaseAnalyticsTracker] Type of param `${it.key}`=`${it.value}` in map is invalid"
                            )
                        )
                    }
                }
            }
        // Null params give an empty bundle rather than a skipped event.
        return FirebaseAnalyticsEvent(event.eventName, bundle)
    }

    private fun postEvent(event: FirebaseAnalyticsEvent) {
        try {
            firebaseAnalytics.logEvent(
                event.eventName,
                event.params
            )
            // Reached only if logEvent returned without throwing.
            logger.logAnalytics("Firebase", event.eventName, event.params.toString())
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }
}
