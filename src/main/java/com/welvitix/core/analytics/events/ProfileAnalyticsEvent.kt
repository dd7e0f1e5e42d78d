/*
 * Profile screen events built as AnalyticsEvent objects and passed to trackEvent on the receiving
 * Analytics. Show and hide use the literal "profile_screen" as NAME. Coupon purchase taps attach
 * the deal id under DEAL_ID, and most other taps send no parameters.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.profileShow() = trackEvent(
    AnalyticsEvent(
        "show_screen", hashMapOf(
            NAME to "profile_screen"
        )
    )
)

fun Analytics.profileHide() = trackEvent(
    AnalyticsEvent(
        "hide_screen", hashMapOf(
            NAME to "profile_screen"
        )
    )
)


/**
 * The coupon type string is sent unchanged under the generic VALUE key.
 */
fun Analytics.profileCouponTypeChange(type: String) = trackEvent(
    AnalyticsEvent(
        "coupon_type_did_change",
        hashMapOf(
            VALUE to type
        )
    )
)

fun Analytics.profileAvatarChange() = trackEvent(
    AnalyticsEvent("avatar_did_change")
)

fun Analytics.profilePurchaseCancel() = trackEvent(
    AnalyticsEvent("purchase_did_cancel")
)

fun Analytics.profileCouponBuyTap(dealId: String) = trackEvent(
    AnalyticsEvent(
        "coupons_buy_did_tap", hashMapOf(
            DEAL_ID to dealId
        )
    )
)

/**
 * Despite the function name, the event recorded is "coupons_epay_did_tap", so reports list it
 * under that name.
 */
fun Analytics.profilePurchaseByGPay(dealId: String) = trackEvent(
    AnalyticsEvent(
        "coupons_epay_did_tap", hashMapOf(
            DEAL_ID to dealId
        )
    )
)

fun Analytics.profilePurchaseBySbp(dealId: String) = trackEvent(
    AnalyticsEvent(
        "coupons_sbp_did_tap", hashMapOf(
            DEAL_ID to dealId
        )
    )
)

/**
 * Navigation taps from the profile send only an event name.
 */
fun Analytics.profileSettingTap() = trackEvent(
    AnalyticsEvent("profile_settings_did_tap")
)

fun Analytics.profileFavoriteTap() = trackEvent(
    AnalyticsEvent("profile_favorites_did_tap")
)

fun Analytics.profileCityTap() = trackEvent(
    AnalyticsEvent("profile_city_did_tap")
)
