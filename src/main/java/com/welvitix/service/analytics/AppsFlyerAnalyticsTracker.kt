/*
 * Forwards each event from the shared Analytics stream to AppsFlyer. The subscription is made in
 * init, so events flow as soon as the tracker is built. Each event passes through transformEvent,
 * which folds the screen name into show_screen and hide_screen event names. postEvent then sends
 * it and writes it to the app logger. Exceptions while posting are caught per event, so only an
 * error from the stream itself reaches onError.
 */
package com.welvitix.service.analytics

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.welvitix.common.logger.Logger
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

import io.reactivex.observers.DisposableObserver

class AppsFlyerAnalyticsTracker(
    private val context: Context,
    private val logger: Logger,
    private val analytics: Analytics
) {
    private var eventsDisposable: DisposableObserver<AnalyticsEvent>? = null

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        val observer = object : DisposableObserver<AnalyticsEvent>() {
            override fun onNext(event: AnalyticsEvent) {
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


    private fun transformEvent(event: AnalyticsEvent): AnalyticsEvent {
        return when {
            // Example: name="cart" in params turns show_screen into show_screen.cart. Missing
            // params or a non-String name leave the event as it is.
            event.eventName == SHOW_SCREEN_EVENT || event.eventName == HIDE_SCREEN_EVENT -> {
                val screenName = event.params?.get(NAME)
                if (screenName is String) {
                    event.copy(eventName = "${event.eventName}.$screenName")
                } else {
                    event
                }
            }
            else -> event
        }
    }

    private fun postEvent(event: AnalyticsEvent) {
        try {
            AppsFlyerLib.getInstance().logEvent(
                context,
                event.eventName,
                event.params
            )
            // Written to the logger only after logEvent returned without throwing.
            logger.logAnalytics("AppsFlyer", event.eventName, event.params)
        } catch (e: Exception) {
            logger.logNonFatalException(e)
        }
    }

    companion object {
        private const val NAME = "name"

        private const val SHOW_SCREEN_EVENT = "show_screen"
        private const val HIDE_SCREEN_EVENT = "hide_screen"
    }
}
