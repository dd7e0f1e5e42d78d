/*
 * Reports main-screen analytics by calling Analytics.trackEvent with string literals that match
 * constants such as SHOW_SCREEN_EVENT, and always tags the screen as "main_screen". The block
 * helpers share the main_page_block_did_action event and differ only in their "action" value. The
 * banner helper also adds banner_id.
 */
package com.welvitix.core.analytics.events

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.showMainScreen() {
    trackEvent(AnalyticsEvent("show_screen", mapOf("name" to "main_screen")))
}

fun Analytics.hideMainScreen() {
    trackEvent(AnalyticsEvent("hide_screen", mapOf("name" to "main_screen")))
}

fun Analytics.tapOnSearchInMainScreen() {
    trackEvent(AnalyticsEvent("search_did_tap", mapOf("screen" to "main_screen")))
}

fun Analytics.tapOnQrButtonInMainScreen() {
    trackEvent(AnalyticsEvent("qr_button_did_tap", mapOf("screen" to "main_screen")))
}

fun Analytics.tapOnMapButtonInMainScreen() {
    trackEvent(AnalyticsEvent("map_button_did_tap", mapOf("screen" to "main_screen")))
}

/**
 * Sends the negation of isILike, so if it is called before the flag is toggled, it records the
 * state the tap produces. For example, a deal with isILike false is logged with isLike "true".
 */
fun Analytics.likeDealOnMainScreen(dealOffer: DealOffer) {
    val map =
        mapOf(
            "screen" to "main_screen",
            "deal_id" to dealOffer.id,
            "isLike" to (!dealOffer.isILike).toString()
        )
    trackEvent(AnalyticsEvent("deal_like_did_tap", map))
}

fun Analytics.tapOnBannerInMainScreen(
    blockName: String,
    bannerId: String
) {
    val map = mapOf(
        "screen" to "main_screen",
        "block_name" to blockName,
        "banner_id" to bannerId,
        "action" to "banner_did_tap"
    )
    trackEvent(AnalyticsEvent("main_page_block_did_action", map))
}

/**
 * Carries only the block name and no deal id, so taps on different deals in the same block look
 * identical.
 */
fun Analytics.tapOnDealInMainScreen(
    blockName: String
) {
    val map = mapOf(
        "screen" to "main_screen",
        "block_name" to blockName,
        "action" to "deal_did_tap"
    )
    trackEvent(AnalyticsEvent("main_page_block_did_action", map))
}

fun Analytics.tapOnShowAllInMainScreen(
    blockName: String
) {
    val map = mapOf(
        "screen" to "main_screen",
        "block_name" to blockName,
        "action" to "show_all_did_tap"
    )
    trackEvent(AnalyticsEvent("main_page_block_did_action", map))
}

fun Analytics.tapOnCategoryInMainScreen(
    blockName: String
) {
    val map = mapOf(
        "screen" to "main_screen",
        "block_name" to blockName,
        "action" to "category_did_tap"
    )
    trackEvent(AnalyticsEvent("main_page_block_did_action", map))
}
