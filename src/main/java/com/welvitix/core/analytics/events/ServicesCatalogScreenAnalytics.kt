/*
 * Root services catalog events. Each function builds an AnalyticsEvent with a mutable hashMapOf
 * and passes it to trackEvent. Show and hide put the literal "services_root_screen" under NAME; it
 * equals SERVICE_ROOT_SCREEN, which the tap events send under SCREEN. Event names such as
 * "search_did_tap" and "map_button_did_tap" are shared with other screens, and the SCREEN value is
 * what distinguishes them.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.servicesCatalogScreenShown() = trackEvent(
    AnalyticsEvent(
        "show_screen", hashMapOf(
            NAME to "services_root_screen"
        )
    )
)

fun Analytics.servicesCatalogScreenHidden() = trackEvent(
    AnalyticsEvent(
        "hide_screen", hashMapOf(
            NAME to "services_root_screen"
        )
    )
)

fun Analytics.servicesCatalogTapToSearch() = trackEvent(
    AnalyticsEvent(
        "search_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN
        )
    )
)

fun Analytics.servicesCatalogTapToQr() = trackEvent(
    AnalyticsEvent(
        "qr_button_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN
        )
    )
)

fun Analytics.servicesCatalogTapToMap() = trackEvent(
    AnalyticsEvent(
        "map_button_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN
        )
    )
)

/**
 * Uses the shared BANNER_DID_TAP constant, and the banner id tells which banner was tapped.
 */
fun Analytics.servicesCatalogTapToBanner(bannerId: String) = trackEvent(
    AnalyticsEvent(
        BANNER_DID_TAP, hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN,
            BANNER_ID to bannerId
        )
    )
)

/**
 * isLike is sent exactly as the caller passes it, while the search screen version derives it by
 * negating the offer's flag, so callers here choose which state to report.
 */
fun Analytics.servicesCatalogTapToLike(dealId: String, isLike: Boolean) = trackEvent(
    AnalyticsEvent(
        "deal_like_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN,
            DEAL_ID to dealId,
            IS_LIKE to isLike.toString()
        )
    )
)

/**
 * Passes null instead of a map, so this event carries no SCREEN tag.
 */
fun Analytics.servicesCatalogTapToBannerWithSales() = trackEvent(
    AnalyticsEvent(
        "map_banner_did_tap", null
    )
)

fun Analytics.servicesCatalogTapToCategories() = trackEvent(
    AnalyticsEvent(
        "catalog_button_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN
        )
    )
)

/**
 * CATEGORY_ID shows which category's full list was opened from the root.
 */
fun Analytics.servicesCatalogTapToShowAll(categoryId: String) = trackEvent(
    AnalyticsEvent(
        "deals_all_did_tap", hashMapOf(
            SCREEN to SERVICE_ROOT_SCREEN,
            CATEGORY_ID to categoryId
        )
    )
)
