/*
 * Tracks events for the recommendation block on the main screen: whether it was built, shown or
 * clicked, how far it was scrolled, and purchases made from it. Each function sends one fixed
 * event name to trackConversion.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.recommendationBuiltOnMain() = trackConversion("E_mainRecBlockBuilt")
fun ABMetrics.recommendationNotBuiltOnMain() = trackConversion("E_mainRecBlockNotBuilt")
fun ABMetrics.recommendationShownOnMain() = trackConversion("E_mainRecBlockShown")
fun ABMetrics.recommendationClickedOnMain() = trackConversion("E_mainRecBlockDealOfferClicked")
/**
 * Only the ten listed positions send an event. Any other value, such as 8 or 100, falls through to
 * Unit and records nothing. Callers can report every position, and only these checkpoints are
 * logged.
 */
fun ABMetrics.recommendationOnMainScrolledBy(position: Int) = when (position) {
    7 -> trackConversion("E_mainRecBlockScrolledBy7")
    15 -> trackConversion("E_mainRecBlockScrolledBy15")
    23 -> trackConversion("E_mainRecBlockScrolledBy23")
    31 -> trackConversion("E_mainRecBlockScrolledBy31")
    39 -> trackConversion("E_mainRecBlockScrolledBy39")
    47 -> trackConversion("E_mainRecBlockScrolledBy47")
    55 -> trackConversion("E_mainRecBlockScrolledBy55")
    63 -> trackConversion("E_mainRecBlockScrolledBy63")
    103 -> trackConversion("E_mainRecBlockScrolledBy103")
    191 -> trackConversion("E_mainRecBlockScrolledBy191")
    else -> Unit
}
fun ABMetrics.recommendationPurchaseFromMain() = trackConversion("E_mainRecBlockPurchase")
