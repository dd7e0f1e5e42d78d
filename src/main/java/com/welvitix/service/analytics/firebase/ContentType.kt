/*
 * Content kinds for analytics, each carrying the systemName that selectContent sends as
 * content_type; @Keep keeps the enum through code shrinking.
 */
package com.welvitix.service.analytics.firebase

import androidx.annotation.Keep

@Keep
enum class ContentType(val systemName: String) {
    FAVORITES("favorites"),
    COUPONS("coupons"),
    SETTINGS("settings"),
    QR_SCAN("scanQR"),
    MAP("showOnMap"),
    CASHBACK("cashback"),
    STORE_DETAILS("showPartnerStore"),
    QR_STORE_DETAILS("showPartnerReciept"),
    RECEIPT_DETAILS("showReciept")
}
