/*
 * Search screen events, built as AnalyticsEvent objects with read-only maps and sent through
 * trackEvent. Show and hide identify the screen with NAME, while taps put SEARCH_SCREEN under
 * SCREEN. This lets events shared with other screens, such as search and map taps, be told apart.
 */
package com.welvitix.core.analytics.events

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.showSearchScreen() = trackEvent(
    AnalyticsEvent(
        "show_screen",
        mapOf(
            NAME to SEARCH_SCREEN
        )
    )
)

fun Analytics.hideSearchScreen() = trackEvent(
    AnalyticsEvent(
        "hide_screen",
        mapOf(
            NAME to SEARCH_SCREEN
        )
    )
)


fun Analytics.tapOnSearchInSearchScreen() = trackEvent(
    AnalyticsEvent(
        "search_did_tap",
        mapOf(
            SCREEN to SEARCH_SCREEN
        )
    )
)


fun Analytics.tapOnMapButtonInSearchScreen() = trackEvent(
    AnalyticsEvent(
        "map_button_did_tap",
        mapOf(
            SCREEN to SEARCH_SCREEN
        )
    )
)

/**
 * IS_LIKE is the negation of isILike, so an offer with isILike false is sent as "true". The call
 * must come before the offer's flag is updated, or the value comes out inverted.
 */
fun Analytics.likeDealOnSearchScreen(dealOffer: DealOffer) = trackEvent(
    AnalyticsEvent(
        "deal_like_did_tap",
        mapOf(
            SCREEN to SEARCH_SCREEN,
            DEAL_ID to dealOffer.id,
            IS_LIKE to (!dealOffer.isILike).toString()
        ),
    )
)

/**
 * resultCount stays an Int, so this map mixes String and Int values.
 */
fun Analytics.searchDeals(query: String, resultCount: Int) = trackEvent(
    AnalyticsEvent(
        "search_did_search", mapOf(
            QUERY to query,
            RESULT_COUNT to resultCount
        )
    )
)

/**
 * Records the suggestion text the user picked, passed through unchanged.
 */
fun Analytics.chooseSuggest(query: String) = trackEvent(
    AnalyticsEvent(
        "suggest_did_choose", mapOf(
            QUERY to query
        )
    )
)

fun Analytics.chooseSearchCategory(categoryId: String) = trackEvent(
    AnalyticsEvent(
        "search_category_did_choose", mapOf(
            CATEGORY_ID to categoryId
        )
    )
)
