/*
 * Records analytics for the price list screen: opening it, closing it and choosing a price, each
 * sent through trackEvent as a single AnalyticsEvent. The DealOffer and Price objects are reduced
 * to their id values before sending, so only identifiers go into the event parameters. The
 * ChoosePriceAnalyticsEvent object repeats the three extension functions as @JvmStatic members
 * that take Analytics as the first argument, so Java callers can invoke them as static methods.
 */
package com.welvitix.core.analytics.events

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

// sends when user open Choose Price screen
fun Analytics.showChoosePriceScreen(dealOffer: DealOffer) {
    trackEvent(AnalyticsEvent(
            "show_screen",
            mapOf(
                    "name" to "price_list_screen",
                    "deal_id" to dealOffer.id
            )
    ))
}

// sends when user close Choose Price screen
fun Analytics.hideChoosePriceScreen() {
    trackEvent(AnalyticsEvent(
            "hide_screen",
            mapOf("name" to "price_list_screen")
    ))
}

// sends when user tap on Price in Choose Price screen
fun Analytics.choosePrice(dealOffer: DealOffer, price: Price) {
    trackEvent(AnalyticsEvent(
            "price_list_by_did_tap",
            mapOf(
                    "deal_id" to dealOffer.id,
                    "price_id" to price.id
            )
    ))
}

/**
 * Lets callers write ChoosePriceAnalyticsEvent.choosePrice(analytics, ...).
 */
object ChoosePriceAnalyticsEvent {
    /**
     * Forwards directly to the matching extension function, so event names and parameters stay
     * defined in one place.
     */
    @JvmStatic
    fun showChoosePriceScreen(analytics: Analytics, dealOffer: DealOffer) = analytics.showChoosePriceScreen(dealOffer)

    @JvmStatic
    fun hideChoosePriceScreen(analytics: Analytics) = analytics.hideChoosePriceScreen()

    @JvmStatic
    fun choosePrice(analytics: Analytics, dealOffer: DealOffer, price: Price) = analytics.choosePrice(dealOffer, price)
}
