/*
 * Reports the checkout result screen's lifecycle and taps as Analytics extension functions, each
 * handing one AnalyticsEvent to trackEvent. Showing the screen records the deal and order ids
 * alongside the screen name, while hiding records only the name. The order data is therefore
 * attached only to the show event. The three rater functions share the checkout_success_rater
 * event name and differ only in which single Boolean key they set.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.showCheckoutResultScreen(dealOfferId: String, orderId: String) {
    trackEvent(AnalyticsEvent(
            "show_screen",
            mapOf(
                    "name" to "checkout_thankyou_screen",
                    "deal_id" to dealOfferId,
                    "order_id" to orderId
            )
    ))
}

fun Analytics.hideCheckoutResultScreen() {
    trackEvent(AnalyticsEvent(
            "hide_screen",
            mapOf("name" to "checkout_thankyou_screen")
    ))
}

fun Analytics.tapOnGiftInCheckoutResult() {
    trackEvent(AnalyticsEvent(
            "checkout_gift_did_tap"
    ))
}

fun Analytics.tapOnAuthInCheckoutResult() {
    trackEvent(AnalyticsEvent(
            "checkout_login_button_did_tap"
    ))
}

fun Analytics.tapOnMyCouponsInCheckoutResult() {
    trackEvent(AnalyticsEvent(
            "checkout_my_coupons_did_tap"
    ))
}

/**
 * The map value stays a Boolean rather than being turned into a string, so isLike false still
 * sends the key with the value false.
 */
fun Analytics.tapOnDoYouLikeCheckoutResult(isLike: Boolean) {
    trackEvent(AnalyticsEvent(
            "checkout_success_rater",
            mapOf("do_you_like_welvitix" to isLike)
    ))
}

fun Analytics.tapOnRateUsInCheckoutResult(isRateUs: Boolean) {
    trackEvent(AnalyticsEvent(
            "checkout_success_rater",
            mapOf("rate_us" to isRateUs)
    ))
}

fun Analytics.tapOnTellWhatsWrong(isTell: Boolean) {
    trackEvent(AnalyticsEvent(
            "checkout_success_rater",
            mapOf("tell_whats_wrong" to isTell)
    ))
}
