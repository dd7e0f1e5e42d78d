package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

// sends when user taps to open the advent calendar tutorial
fun Analytics.tapToAdventOnBoarind() {
    // All three advent calendar events share the name "advent_calendar"; only the "action" value
    // tells them apart, so it must stay unique per action.
    trackEvent(AnalyticsEvent(
            "advent_calendar",
            mapOf("action" to "tutorial_did_tap")
    ))
}

// sends when user opens an advent calendar card
fun Analytics.tapOnOpenAdventCard() {
    trackEvent(AnalyticsEvent(
            "advent_calendar",
            mapOf("action" to "card_did_open")
    ))
}

// sends when user copy promo code
fun Analytics.tapOnCopyAdventPromoCode() {
    trackEvent(AnalyticsEvent(
            "advent_calendar",
            mapOf("action" to "copy_did_tap")
    ))
}
