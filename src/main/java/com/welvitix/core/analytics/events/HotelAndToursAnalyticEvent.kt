/*
 * Reports tours and hotels analytics by building an AnalyticsEvent from an event name and a map of
 * string parameters, then passing it to Analytics.trackEvent. Most helpers get the screen
 * identifier from the Category through selectScreen. selectScreen picks the root tours-and-hotels
 * screen for a top-level category and otherwise uses isTour to tell tours from hotels. The screen
 * value goes under "name" for show and hide events and under "screen" for tap events, while
 * category taps send only the category id.
 */
package com.welvitix.core.analytics.events

import com.welvitix.common.model.category.Category
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.tourAndHotelShow(category: Category) {
    val map = hashMapOf("name" to category.selectScreen())
    val event = AnalyticsEvent(SHOW_SCREEN_EVENT, map)
    trackEvent(event)
}

/**
 * The top-level check runs first, so a top-level category is reported as tours_root_screen even
 * when its rootCategoryId is "718". A non-top-level category with root id "718" gives
 * tours_screen, and any other root id gives hotels_screen.
 */
private fun Category.selectScreen(): String {
    return when {
        this.isTopLevelCategory -> TOUR_AND_HOTEL_SCREEN
        isTour(this) -> TOUR_SCREEN
        else -> HOTEL_SCREEN
    }
}

/**
 * Exact string match on rootCategoryId. Every other value is treated as a hotel by both callers.
 */
private fun isTour(category: Category): Boolean {
    return category.rootCategoryId == "718"
}

fun Analytics.tourAndHotelHide(category: Category) {
    val map = hashMapOf("name" to category.selectScreen())
    val event = AnalyticsEvent(HIDE_SCREEN_EVENT, map)
    trackEvent(event)
}


fun Analytics.tourAndHotelSearchTap(category: Category) {
    val map = hashMapOf("screen" to category.selectScreen())
    val event = AnalyticsEvent(TOUR_AND_HOTEL_SEARCH_TAP_EVENT, map)
    trackEvent(event)
}

fun Analytics.tourAndHotelQrScanTap(category: Category) {
    val map = hashMapOf("screen" to category.selectScreen())
    val event = AnalyticsEvent(TOUR_AND_HOTEL_QR_TAP_EVENT, map)
    trackEvent(event)
}

fun Analytics.tourAndHotelMapTap(category: Category) {
    val map = hashMapOf("screen" to category.selectScreen())
    val event = AnalyticsEvent(TOUR_AND_HOTEL_MAP_TAP_EVENT, map)
    trackEvent(event)
}

fun Analytics.tourAndHotelBannerTap(category: Category, bannerId: String) {
    val map = hashMapOf(
        "screen" to category.selectScreen(),
        "banner_id" to bannerId
    )
    val event = AnalyticsEvent(TOUR_AND_HOTEL_BANNER_TAP_EVENT, map)
    trackEvent(event)
}

/**
 * isLike is sent unchanged as "true" or "false", unlike the main-screen helper, which negates the
 * deal's flag itself.
 */
fun Analytics.tourAndHotelDealLike(category: Category, dealId: String, isLike: Boolean) {
    val map = hashMapOf(
        "screen" to category.selectScreen(),
        "deal_id" to dealId,
        "isLike" to isLike.toString()
    )
    val event = AnalyticsEvent(DEAL_LIKE_DID_TAP_EVENT, map)
    trackEvent(event)
}

fun Analytics.tourAndHotelCategoryTap(category: Category) {
    val map = hashMapOf("category_id" to category.id)
    val event = AnalyticsEvent(TOUR_AND_HOTEL_CATEGORY_TAP_EVENT, map)
    trackEvent(event)
}

fun Analytics.tourAndHotelCatalogBtnTapTap(category: Category) {
    val map = hashMapOf("screen" to category.selectScreen())
    val event = AnalyticsEvent(TOUR_AND_HOTEL_CATEGORY_BTN_TAP_EVENT, map)
    trackEvent(event)
}


fun Analytics.tourAndHotelAllBtnTap(category: Category) {
    val map = hashMapOf(
        "category_id" to category.id,
        "screen" to category.selectScreen()
    )
    val event = AnalyticsEvent(TOUR_AND_HOTEL_DEALS_ALL_TAP_EVENT, map)
    trackEvent(event)
}

/**
 * Takes the id and type as raw strings rather than a Category, and sends no screen parameter.
 */
fun Analytics.tourAndHotelOnPopularTap(categoryId: String, type: String) {
    val map = hashMapOf(
        "category_id" to categoryId,
        "type" to type
    )
    val event = AnalyticsEvent("deals_directions_did_tap", map)
    trackEvent(event)
}

fun Analytics.tourAndHotelSortTap(category: Category) {
    val map = hashMapOf("screen" to category.selectScreen())
    val event = AnalyticsEvent(TOUR_AND_HOTEL_SORT_TAP_EVENT, map)
    trackEvent(event)
}

/**
 * Unlike selectScreen, this ignores isTopLevelCategory. A top-level category is therefore logged
 * as a hotel subcategory tap unless its root id is "718".
 */
fun Analytics.tourAndHotelSubcategoryTap(category: Category) {
    val eventName =
        if (isTour(category))
            TOUR_SUBCATEGORY_TAP_EVENT
        else
            HOTEL_SUBCATEGORY_TAP_EVENT
    val map = hashMapOf("category_id" to category.id)
    val event = AnalyticsEvent(eventName, map)
    trackEvent(event)
}
