/*
 * Sends a feature event through a NavigationRouter instead of calling the mediator directly, so
 * the navigator that handles the route runs the event in order with other navigation commands.
 */
package com.welvitix.core.mediator

import com.welvitix.core.navigation.NavigationRouter

fun FeatureMediator.route(
    router: NavigationRouter,
    featureEvent: Int,
    feature: Feature,
    additionalData: Any? = null
) {
    router.navigateTo(
        FeatureMediatorRoute(
            mediator = this,
            featureEvent,
            feature,
            additionalData
        )
    )
}

/**
 * Lets callers write FeatureMediatorRouter.route(mediator, router, event, feature, data).
 */
object FeatureMediatorRouter {
    /**
     * requestCode is passed on as the event's additional data, not as an activity request code.
     */
    @JvmStatic
    @JvmOverloads
    fun route(
        mediator: FeatureMediator,
        router: NavigationRouter,
        featureEvent: Int,
        feature: Feature,
        requestCode: Any? = null
    ) = mediator.route(router, featureEvent, feature, requestCode)
}
