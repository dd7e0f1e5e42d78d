package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

// sends when user open Coupons Count (Checkout) screen
fun Analytics.showCouponsCountScreen(dealOfferId: String, isGooglePayEnabled: Boolean) {
    // The flag is sent as 1 or 0 rather than a Boolean, unlike the rater events, so consumers
    // expect an integer.
    trackEvent(AnalyticsEvent(
            "show_screen",
            mapOf(
                    "name" to "checkout_quantity_screen",
                    "deal_id" to dealOfferId,
                    "epay_status" to if (isGooglePayEnabled) 1 else 0
            )
    ))
}

// sends when user close Coupons Count (Checkout) screen
fun Analytics.hideCouponsCountScreen(isPromoCodeEnter: Boolean, quantity: Int) {
    // Same 1 or 0 encoding for the promo code flag; quantity is sent unchanged, including zero.
    trackEvent(AnalyticsEvent(
            "hide_screen",
            mapOf(
                    "name" to "checkout_quantity_screen",
                    "promocode_did_enter" to if (isPromoCodeEnter) 1 else 0,
                    "quantity" to quantity
            )
    ))
}

// sends when user tap on Google Pay button in Coupons Count screen
fun Analytics.tapOnGooglePayInCouponsCount() {
    trackEvent(AnalyticsEvent(
            "checkout_epay_did_tap"
    ))
}

// sends when user tap on Add Promo Code button in Coupons Count screen
fun Analytics.tapOnAddPromoCodeInCouponsCount() {
    // The event name is spelled "chekout"; changing it would split this event's data under a new
    // name.
    trackEvent(AnalyticsEvent(
            "chekout_promocode_did_tap"
    ))
}

// sends when user tap on Pay button in Coupons Count screen
fun Analytics.tapOnPayInCheckout() {
    trackEvent(AnalyticsEvent(
            "checkout_pay_did_tap"
    ))
}

// sends when user tap on SBP payment type
fun Analytics.tapOnSbpInCouponsCount() {
    // Only this checkout tap name ends with "_event"; keep it as is to keep matching earlier data.
    trackEvent(AnalyticsEvent(
            "checkout_sbp_did_tap_event"
    ))
}

/**
 * Lets callers write CouponsCountAnalyticsEvent.tapOnPayInCheckout(analytics).
 */
object CouponsCountAnalyticsEvent {
    @JvmStatic
    fun showCouponsCountScreen(analytics: Analytics, dealOfferId: String, isGooglePayEnabled: Boolean) =
        analytics.showCouponsCountScreen(dealOfferId, isGooglePayEnabled)

    @JvmStatic
    fun hideCouponsCountScreen(analytics: Analytics, isPromoCodeEnter: Boolean, quantity: Int) =
        analytics.hideCouponsCountScreen(isPromoCodeEnter, quantity)

    @JvmStatic
    fun tapOnAddPromoCodeInCouponsCount(analytics: Analytics) = analytics.tapOnAddPromoCodeInCouponsCount()

    @JvmStatic
    fun tapOnPayInCheckout(analytics: Analytics) = analytics.tapOnPayInCheckout()
}
