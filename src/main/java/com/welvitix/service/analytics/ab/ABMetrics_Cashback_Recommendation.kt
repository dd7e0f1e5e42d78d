/*
 * Tracks the QR-scan recommendation block's build, show, tap and scroll conversions, plus revenue
 * from purchases made there.
 */
package com.welvitix.service.analytics.ab

/**
 * Sole revenue event here; price is passed through unchanged, without an order.
 */
fun ABMetrics.recommendationPurchaseFromQrScan(price: Double) = trackRevenue("E_purchasePassedFromQRRecommends", price)

fun ABMetrics.recommendationBuiltOnQrScan() = trackConversion("E_qrRecommendsBlockDidGather")
fun ABMetrics.recommendationNotBuiltOnQrScan() = trackConversion("E_qrRecommendsBlockDidNotGather")

fun ABMetrics.recommendationShownOnQrScan() = trackConversion("E_qrRecommendsBlockDidShow")
fun ABMetrics.recommendationClickedOnQrScan() = trackConversion("E_qrRecommendsDealDidTap")

/**
 * Each scroll threshold has its own fixed key, so another threshold needs another function.
 */
fun ABMetrics.recommendationOnQrScanScrolledBy5() = trackConversion("E_qrRecommendsBlockDidScroll5")
fun ABMetrics.recommendationOnQrScanScrolledBy13() = trackConversion("E_qrRecommendsBlockDidScroll13")
fun ABMetrics.recommendationOnQrScanScrolledBy20() = trackConversion("E_qrRecommendsBlockDidScroll20")
