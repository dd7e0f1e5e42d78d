/*
 * Wraps a mediator event as a LibraryScreen; when a navigator starts it, the event is forwarded
 * with that activity as the context.
 */
package com.welvitix.core.mediator

import android.app.Activity

import com.welvitix.core.navigation.LibraryScreen

class FeatureMediatorRoute(
    private val mediator: FeatureMediator,
    private val featureEvent: Int,
    private val feature: Feature,
    private val additionalData: Any? = null,
) : LibraryScreen() {
    override fun start(activity: Activity) {
        mediator.featureEventHappened(featureEvent, feature, activity, additionalData)
    }
}
