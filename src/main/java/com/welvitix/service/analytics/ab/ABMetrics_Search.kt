/*
 * Records search-flow events, each by passing a fixed name to trackConversion. Separate events
 * mark where a query came from (bar, popular, history, suggest), a search run, and the result
 * states.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.purchaseFromSearch() = trackConversion("E_purchasePassedDealFromSearch")
fun ABMetrics.searchShowDealDetails() = trackConversion("E_searchShowDealDetails")
fun ABMetrics.searchBarClick() = trackConversion("E_searchBarClick")
fun ABMetrics.searchPopularClick() = trackConversion("E_searchPopularClick")
fun ABMetrics.searchHistoryClick() = trackConversion("E_searchHistoryClick")
fun ABMetrics.searchSuggestClick() = trackConversion("E_searchSuggestClick")
fun ABMetrics.searchDeals() = trackConversion("E_searchDeals")
fun ABMetrics.searchShowResults() = trackConversion("E_searchShowResult")
/**
 * Empty and tiny results use separate event names. The calling code decides which size counts as
 * tiny.
 */
fun ABMetrics.searchEmptyResult() = trackConversion("E_searchEmptyResult")
fun ABMetrics.searchTinyResult() = trackConversion("E_searchTinyResult")
