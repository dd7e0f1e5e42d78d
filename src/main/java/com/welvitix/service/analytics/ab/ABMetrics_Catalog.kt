/*
 * Sends fixed conversion keys for catalog navigation; here the S_ keys go with opening the map and
 * deal list, the E_ keys with taps.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.navigateToHotelsCategory() = trackConversion("E_navigate_to_hotels_category")
fun ABMetrics.navigateToToursCategory() = trackConversion("E_navigate_to_tours_category")
fun ABMetrics.mapOpened() = trackConversion("S_mapDeals")
fun ABMetrics.dealsListScreenOpen() = trackConversion("S_dealList")
fun ABMetrics.tapOnDealOffer() = trackConversion("E_tapOnDeal")
fun ABMetrics.changeCategory() = trackConversion("E_tapSubCategoryFromMenu")
