/*
 * Payment screen events, written as extension functions on Analytics that build an AnalyticsEvent
 * and hand it to trackEvent. The show and hide events share CHECKOUT_MAIN_SCREEN as NAME so that
 * they can be paired in reports. The object at the end gives Java callers static access to the
 * same events.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

/**
 * Only the show event carries the deal id, so the hide event is linked to a deal only by pairing
 * it with the preceding show.
 */
fun Analytics.showPaymentScreen(dealOfferId: String) =
    trackEvent(
        AnalyticsEvent(
            "show_screen",
            mapOf(
                NAME to CHECKOUT_MAIN_SCREEN,
                DEAL_ID to dealOfferId
            )
        )
    )

fun Analytics.hidePaymentScreen() =
    trackEvent(
        AnalyticsEvent(
            "hide_screen",
            mapOf(
                NAME to CHECKOUT_MAIN_SCREEN,
            )
        )
    )

/**
 * Tap events without parameters use AnalyticsEvent's single-argument form.
 */
fun Analytics.tapOnScanCard() =
    trackEvent(AnalyticsEvent("checkout_scan_card_did_tap"))

fun Analytics.tapOnChangePayMethod() =
    trackEvent(AnalyticsEvent("checkout_pay_method_did_change"))

fun Analytics.tapOnPayBalance() =
    trackEvent(AnalyticsEvent("checkout_pay_balance_did_tap"))

fun Analytics.tapOnBuyInPayment() =
    trackEvent(AnalyticsEvent("checkout_buy_did_tap"))

/**
 * Lets callers write PaymentAnalyticsEvent.tapOnScanCard(analytics).
 */
object PaymentAnalyticsEvent {
    // @JvmStatic lets Java call these without INSTANCE, and each one delegates to the matching
    // extension so every event name is defined once.
    @JvmStatic
    fun showPaymentScreen(analytics: Analytics, dealOfferId: String) = analytics.showPaymentScreen(dealOfferId)

    @JvmStatic
    fun hidePaymentScreen(analytics: Analytics) = analytics.hidePaymentScreen()

    @JvmStatic
    fun tapOnScanCard(analytics: Analytics) = analytics.tapOnScanCard()

    @JvmStatic
    fun tapOnChangePayMethod(analytics: Analytics) = analytics.tapOnChangePayMethod()

    @JvmStatic
    fun tapOnPayBalance(analytics: Analytics) = analytics.tapOnPayBalance()

    @JvmStatic
    fun tapOnBuyInPayment(analytics: Analytics) = analytics.tapOnBuyInPayment()
}
