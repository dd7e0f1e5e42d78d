@file:JvmName("FeatureMediatorRouter")

package com.welvitix.core.mediator

import com.welvitix.core.navigation.NavigationRouter

/**
 * Sends the event through the router instead of calling the mediator directly, so it is queued and
 * ordered with other navigation commands.
 */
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
