/*
 * Wraps one serialized PublishSubject that trackEvent feeds and eventsStream exposes.
 */
package com.welvitix.core.analytics

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus of the app's analytics: screens call the event functions of core.analytics.events,
 * which all end in trackEvent; the trackers (Firebase, AppMetrica, AppsFlyer) read eventsStream.
 * Events sent while no tracker is subscribed are not kept.
 */
class Analytics {

    /**
     * toSerialized lets trackEvent be called from any thread while subscribers still get one
     * onNext at a time.
     */
    private val events = PublishSubject.create<AnalyticsEvent>().toSerialized()

    fun trackEvent(event: AnalyticsEvent) {
        events.onNext(event)
    }

    fun eventsStream(): Observable<AnalyticsEvent> = events
}
