/*
 * Tracks one conversion funnel at a time. startConversion records the expected type and clears
 * earlier events, eventHappened appends events in arrival order, and checkConversion returns the
 * type only when the stored sequence ends in the purchase path. Without a prior startConversion,
 * type stays null, so checkConversion returns null.
 */
package com.welvitix.service.analytics.userbehavior

import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.conversion.models.UserAction

class UserBehaviorAnalyticsImpl: UserBehaviorAnalytics {

    private var type: ConversionType? = null
    private val conversionEvents = mutableListOf<ConversionEvent>()

    override fun startConversion(type: ConversionType) {
        this.type = type
        conversionEvents.clear()
    }

    override fun eventHappened(event: ConversionEvent) {
        conversionEvents += event
    }

    override fun checkConversion(): ConversionType? {
        return if (checkConversionPath()) {
            type
        } else null
    }

    private fun checkConversionPath(): Boolean {
        val events = conversionEvents.asReversed()
        // More than three events are needed. Counting from the newest, the last three must be
        // PURCHASE, CHECKOUT and DEAL_DETAILS, and DEAL_LIST must appear earlier. For example,
        // [DEAL_LIST, DEAL_DETAILS, CHECKOUT, PURCHASE] passes.
        return events.size > 3 &&
                events[0] == ConversionEvent.PURCHASE &&
                events[1] == ConversionEvent.CHECKOUT &&
                events[2] == ConversionEvent.DEAL_DETAILS &&
                events.contains(ConversionEvent.DEAL_LIST)
    }

    override fun logUserAction(userAction: UserAction) {
    }
}
