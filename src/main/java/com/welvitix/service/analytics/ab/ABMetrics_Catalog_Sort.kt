/*
 * Tracks where sorting was opened from and which sort option was picked, each as a fixed
 * conversion key.
 */
package com.welvitix.service.analytics.ab

/**
 * The key sent names the deal list, not services.
 */
fun ABMetrics.showSortingFromServices() = trackConversion("E_showSortingFromDealList")
fun ABMetrics.showSortingFromSearch() = trackConversion("E_showSortingFromSearch")
fun ABMetrics.sortDefaultSelected() = trackConversion("E_defaultChoosen")
fun ABMetrics.sortDistanceSelected() = trackConversion("E_distanceChoosen")
fun ABMetrics.sortPriceDescSelected() = trackConversion("E_priceDescChoosen")
fun ABMetrics.sortPriceAscSelected() = trackConversion("E_priceAscChoosen")
fun ABMetrics.sortPopularSelected() = trackConversion("E_popularChoosen")
