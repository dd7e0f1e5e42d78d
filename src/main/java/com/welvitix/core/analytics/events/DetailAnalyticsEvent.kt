package com.welvitix.core.analytics.events

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

// sends when user open Detail screen
fun Analytics.dealDetailShow(dealOffer: DealOffer) {
    // Uses hashMapOf like the other detail events; price and deal name come straight from the
    // offer.
    trackEvent(AnalyticsEvent(
            "show_screen",
            hashMapOf(
                    "name" to "deal_details_screen",
                    "deal_id" to dealOffer.id,
                    "actual_price" to dealOffer.originalPrice,
                    "deal_name" to dealOffer.name
            )
    ))
}

// sends when user close Detail screen
fun Analytics.dealDetailHide() {
    trackEvent(AnalyticsEvent(
            "hide_screen",
            hashMapOf("name" to "deal_details_screen")
    ))
}

// sends when user like current deal
fun Analytics.dealDetailLike(dealId: String, isLike: Boolean) {
    // isLike is sent as the string "true" or "false", not as a Boolean as in the checkout rater
    // events.
    trackEvent(AnalyticsEvent(
            "deal_like_did_tap",
            hashMapOf(
                    "screen" to "deal_details_screen",
                    "deal_id" to dealId,
                    "isLike" to isLike.toString()
            )
    ))
}

// sends when user share offer
fun Analytics.dealDetailShare(dealId: String) {
    trackEvent(AnalyticsEvent(
            "deal_share_did_tap",
            hashMapOf("deal_id" to dealId)
    ))
}

// sends when user open company site in Detail
fun Analytics.dealDeatailOpenSite(dealId: String) {
    trackEvent(AnalyticsEvent(
            "deal_company_site_did_tap",
            hashMapOf("deal_id" to dealId)
    ))
}

// sends when user open map route in Detail
fun Analytics.dealDeatailOpenMapRoute(dealId: String, vendor: String?) {
    // A null vendor is left out of the map, not sent as a value, so the "vendor" key appears only
    // when it is known.
    trackEvent(AnalyticsEvent(
            eventName = "deal_map_route_did_tap",
            params = if(vendor == null)  hashMapOf("deal_id" to dealId) else hashMapOf("deal_id" to dealId, "vendor" to vendor)
    ))
}

// sends when user tap on Buy button in Detail screen
fun Analytics.dealDetailBuyBtnTap() {
    // Sends no deal id, so a buy tap cannot be linked to a deal through this event alone.
    trackEvent(AnalyticsEvent(
            "deal_button_buy_did_tap"
    ))
}

// sends when user show all reviews in Detail screen
fun Analytics.dealDetailShowAllReview() {
    trackEvent(AnalyticsEvent(
            "deal_reviews_did_tap"
    ))
}

// sends when user tap on condition in Detail screen
fun Analytics.dealDetailConditionsTap() {
    trackEvent(AnalyticsEvent(
            "deal_conditions_did_tap"
    ))
}

// sends when user tap on description  in Detail screen
fun Analytics.dealDetailDescriptionTap() {
    trackEvent(AnalyticsEvent(
            "deal_descriptions_did_tap"
    ))
}
