/*
 * Routes a feature event to the handler object for its Feature. The handler receives the event
 * code, the Android context and the optional payload. Every handler except the checkout one also
 * receives the navigation router held by this mediator.
 */
package com.welvitix.mediator

import android.content.Context
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.mediator.authorization.AuthorizationEventsHandler
import com.welvitix.mediator.cashback.CashbackEventsHandler
import com.welvitix.mediator.checkout.CheckoutEventsHandler
import com.welvitix.mediator.settings.SettingsEventsHandler

class FeatureMediatorImpl(private val router: NavigationRouter) : FeatureMediator {
    override fun featureEventHappened(
        featureEvent: Int,
        feature: Feature,
        context: Context,
        additionalData: Any?
    ) {
        // Each handler takes its arguments in its own order, so check the signature when editing a
        // branch. The Int event code also fits the Any? payload parameter, so swapping the two
        // would not cause a type error.
        when (feature) {
            Feature.SETTINGS_FEATURE -> SettingsEventsHandler.handleEvent(
                context,
                featureEvent,
                additionalData,
                router
            )
            Feature.CASHBACK_FEATURE -> CashbackEventsHandler.handleEvent(
                context,
                router,
                featureEvent,
                additionalData
            )
            Feature.AUTHORIZATION -> AuthorizationEventsHandler.handleEvent(
                featureEvent,
                context,
                additionalData,
                router
            )
            Feature.CHECKOUT -> CheckoutEventsHandler.handleEvent(
                context,
                featureEvent,
                additionalData
            )
        }
    }
}
