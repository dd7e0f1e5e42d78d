/*
 * Conversion events for the deal, hotel and tour detail screens, plus one catalog event whose name
 * depends on the deal's category ids.
 */
package com.welvitix.service.analytics.ab

import com.welvitix.common.model.offers.DealOffer

fun ABMetrics.dealsDetailsScreenOpen() = trackConversion("S_dealDetails")

fun ABMetrics.hotelDetailsScreenOpen() = trackConversion("E_hotels_details_open")

fun ABMetrics.tourDetailsScreenOpen() = trackConversion("E_tours_details_open")

/**
 * Nothing is sent unless the menu category is present with id "131" and a main category is
 * present. A main category id of "140" then sends the goods event, and any other id sends the
 * services event. For example, menu "131" with main "7" gives S_dealDetailsServices, and menu "5"
 * sends nothing.
 */
fun ABMetrics.showDealDetailsFromCatalog(dealOffer: DealOffer) {
    val menuCategory = dealOffer.menuCategory
    if (menuCategory != null) {
        val mainCategory = dealOffer.mainCategory
        if (mainCategory != null && menuCategory.id == "131") {
            if (mainCategory.id == "140") {
                trackConversion("S_dealDetailsGoods")
            } else {
                trackConversion("S_dealDetailsServices")
            }
        }
    }
}
