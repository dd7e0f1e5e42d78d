/*
 * Reports events of the recommendation block on detail screens: shown or not shown, seeing,
 * clicked, the ScrolledBy5, 13 and 20 steps, and opening an expired deal. Each of these is a plain
 * conversion.
 */
package com.welvitix.service.analytics.ab

/**
 * This is the only function here that carries an amount. The price goes to trackRevenue unchanged,
 * and the function returns whatever trackRevenue returns.
 */
fun ABMetrics.recommendationPurchaseFromDetails(price: Double) =
    trackRevenue("E_recommendationPurchase", price)

fun ABMetrics.recommendationShownOnDetails() =
    trackConversion("E_recommendationBlockShown")

fun ABMetrics.recommendationNotShownOnDetails() =
    trackConversion("E_recommendationBlockNotShown")

fun ABMetrics.recommendationUserSeeingOnDetails() =
    trackConversion("E_recommendationBlockUserSeeing")

fun ABMetrics.recommendationClickedOnDetails() =
    trackConversion("E_recommendationBlockClicked")

fun ABMetrics.recommendationOnDetailsScrolledBy5() =
    trackConversion("E_recommendationBlockScrolledBy5")

fun ABMetrics.recommendationOnDetailsScrolledBy13() =
    trackConversion("E_recommendationBlockScrolledBy13")

fun ABMetrics.recommendationOnDetailsScrolledBy20() =
    trackConversion("E_recommendationBlockScrolledBy20")

fun ABMetrics.recommendationDealDetailExpiredOpen() =
    trackConversion("E_recommendationDealDetailExpiredOpen")
