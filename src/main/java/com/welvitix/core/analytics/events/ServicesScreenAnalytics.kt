/*
 * Category services screen events, shaped like the root catalog ones but tagged with
 * SERVICES_SCREEN. Show and hide both take the category id, so a visit can be matched to its
 * category on entry and exit. Tap events share names with other screens, and the SCREEN parameter
 * tells them apart. Each function builds a fresh hashMapOf and passes it to trackEvent.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

/**
 * Show and hide must receive the same categoryId for the pair to match up.
 */
fun Analytics.servicesScreenShown(categoryId: String) = trackEvent(
    AnalyticsEvent(
        "show_screen", hashMapOf(
            NAME to "services_screen",
            CATEGORY_ID to categoryId
        )
    )
)

fun Analytics.servicesScreenHidden(categoryId: String) = trackEvent(
    AnalyticsEvent(
        "hide_screen", hashMapOf(
            NAME to "services_screen",
            CATEGORY_ID to categoryId
        )
    )
)

fun Analytics.servicesTapToSearch() = trackEvent(
    AnalyticsEvent(
        "search_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
        ),
    )
)

fun Analytics.servicesTapToQr() = trackEvent(
    AnalyticsEvent(
        "qr_button_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
        )
    )
)

fun Analytics.servicesTapToMap() = trackEvent(
    AnalyticsEvent(
        "map_button_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
        )
    )
)

fun Analytics.servicesTapToBanner(bannerId: String) = trackEvent(
    AnalyticsEvent(
        BANNER_DID_TAP,
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
            BANNER_ID to bannerId
        )
    )
)

/**
 * isLike is forwarded as the caller gives it and converted to the string "true" or "false".
 */
fun Analytics.servicesTapToLike(dealId: String, isLike: Boolean) = trackEvent(
    AnalyticsEvent(
        "deal_like_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
            DEAL_ID to dealId,
            IS_LIKE to isLike.toString()
        )
    )
)

/**
 * Here CATEGORY_ID is the chosen subcategory, not the category the screen was opened with.
 */
fun Analytics.servicesTapToSubCategory(categoryId: String) = trackEvent(
    AnalyticsEvent(
        "deal_category_did_choose",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
            CATEGORY_ID to categoryId
        )
    )
)

/**
 * Records only that sorting was opened; the chosen order is not sent.
 */
fun Analytics.servicesTapToSort() = trackEvent(
    AnalyticsEvent(
        "sorting_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
        )
    )
)

fun Analytics.servicesTapToCategories() = trackEvent(
    AnalyticsEvent(
        "catalog_button_did_tap",
        hashMapOf(
            SCREEN to SERVICES_SCREEN,
        )
    )
)
