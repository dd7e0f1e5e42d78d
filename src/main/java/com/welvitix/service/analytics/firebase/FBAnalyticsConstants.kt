/*
 * Groups enums that each pair a constant with a systemName string for analytics parameters.
 * ShareType's systemName becomes the content_type of the share event in FBAnalyticsImpl. The other
 * enums name settings, QR scan, cashback and coupon sections.
 */
package com.welvitix.service.analytics.firebase

object FBAnalyticsConstants {
    enum class ShareType(val systemName: String) {
        DEAL_OFFER("DealOffer"),
        COUPON("Coupon")
    }
    enum class SettingsItem(val systemName: String) {
        MAIN("main"),
        MY_CITY("myCity"),
        SUBSCRIBE_CITY("subscribeCity"),
        PHONE("phone"),
        SUPPORT("support")
    }

    enum class ScanItems(val systemName: String) {
        MAIN("main"),
        HOW_IT_WORKS("howItWorks"),
        MANUAL("manual")
    }

    enum class CashbackItems(val systemName: String) {
        INTERNET("internet"),
        QR("QR"),
        MY_ORDERS("myOrders"),
        MY_RECEIPTS("myReciepts")
    }

    enum class CouponType(val systemName: String) {
        ALL("all"),
        CURRENT("current"),
        GIFTS("gifts"),
        EXPIRED("expired"),
        USED("used")
    }
}
