/*
 * Tracks the search-screen recommendation block: whether it gathered, was shown or tapped, scroll
 * checkpoints, and purchases.
 */
package com.welvitix.service.analytics.ab

/**
 * This is the only function here that calls trackRevenue, and it passes the caller's price along
 * with the event name.
 */
fun ABMetrics.recommendationPurchaseFromSearch(price: Double) = trackRevenue("E_purchasePassedDealFromSearchRecommends", price)
fun ABMetrics.recommendationBuiltOnSearch() = trackConversion("E_searchRecommendationBlockDidGather")
fun ABMetrics.recommendationNotBuiltOnSearch() = trackConversion("E_searchRecommendationBlockDidNotGather")
fun ABMetrics.recommendationShownOnSearch() = trackConversion("E_searchRecommendationDidShow")
fun ABMetrics.recommendationClickedOnSearch() = trackConversion("E_searchRecommendsDidTap")
/**
 * Scroll checkpoints here are separate functions for 5, 13 and 20. The main-screen version instead
 * picks its event from a position argument.
 */
fun ABMetrics.recommendationOnSearchScrolledBy5() = trackConversion("E_searchRecommendsDidScroll5")
fun ABMetrics.recommendationOnSearchScrolledBy13() = trackConversion("E_searchRecommendsDidScroll13")
fun ABMetrics.recommendationOnSearchScrolledBy20() = trackConversion("E_searchRecommendsDidScroll20")
