/*
 * Reports the seamless hotel flow: entering a hotel, opening amenities, the screen selection,
 * pressing buy and the paid purchase.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.sendSeamlessHotelBuyButtonPressed() = trackConversion("E_seamlessHotelBuyButtonPressed")
/**
 * Revenue event: price goes to trackRevenue with no order attached.
 */
fun ABMetrics.sendSeamlessHotelPurchasePassed(price:Double) = trackRevenue("E_seamlessHotelPurchasePassed",price)
fun ABMetrics.sendSeamlessEnterHotel() = trackConversion("E_seamlessEnterHotel")
fun ABMetrics.sendSeamlessEnterAllHotelAmenitites() = trackConversion("E_seamlessEnterAllHotelAmenities")
fun ABMetrics.sendSeamlessToursAndHotelsScreenSelected() = trackConversion("E_seamlessToursAndHotelsScreenSelected")
