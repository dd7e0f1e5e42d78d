/*
 * Extension functions on ABMetrics that turn checkout moments into fixed event names and forward
 * them in one of three ways. Functions with no argument pass only a name to trackConversion.
 * Functions taking an amount pass the name and that amount to trackRevenue. Functions that also
 * take an ECommerceOrder hand name, amount and order to trackRevenueWithOrder. None of them keeps
 * state or checks its input, so the value a caller gives reaches the tracking call unchanged, and
 * nothing here requires the functions to be called in any order.
 */
package com.welvitix.service.analytics.ab

import io.appmetrica.analytics.ecommerce.ECommerceOrder

fun ABMetrics.sale() = trackConversion("S_thankYouPage")

fun ABMetrics.purchaseFromFavorites() = trackConversion("E_purchasePassedDealFromFavorite")

fun ABMetrics.purchaseFromServices() = trackConversion("E_purchaseFromServices")

fun ABMetrics.purchaseBeautyFromMap() = trackConversion("E_purchaseFromMapPassedBeauty")

fun ABMetrics.purchaseRestaurantFromMap() = trackConversion("E_purchaseFromMapPassedRestaurant")

fun ABMetrics.purchaseFitnessFromMap() = trackConversion("E_purchaseFromMapPassedFitness")

fun ABMetrics.purchaseAutoFromMap() = trackConversion("E_purchaseFromMapPassedAuto")

fun ABMetrics.purchaseEntertainmentFromMap() = trackConversion("E_purchaseFromMapPassedEntertainment")

/**
 * One price is reported under two event names, in this order, so a single call makes two revenue
 * records with the same amount; for example, 500.0 goes out as 500.0 under both names.
 */
fun ABMetrics.purchasePassed(price: Double) {
    trackRevenue("E_purchasePassed", price)
    trackRevenue("E_thankYouPageRevenue", price)
}

fun ABMetrics.purchasePassedUntil12H(revenue: Double) {
    trackRevenue("E_purchaseUntil12HPassed", revenue)
}

fun ABMetrics.purchasePassedMain(revenue: Double) {
    trackRevenue("E_purchasePassedDealFromMainPage", revenue)
}

/**
 * The amount is passed separately from the order, so the revenue sent is whatever the caller
 * supplies and is not read from the order here.
 */
fun ABMetrics.purchasePassedServices(revenue: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedServices", revenue, order)
}

fun ABMetrics.purchasePassedHotels(revenue: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedHotels", revenue, order)
}

fun ABMetrics.purchasePassedTours(revenue: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedTours", revenue, order)
}

/**
 * The map revenue event carries no order, while the per-category map events above carry no amount
 * at all.
 */
fun ABMetrics.purchasePassedMap(price: Double) {
    trackRevenue("E_purchaseFromMapPassed", price)
}

fun ABMetrics.purchasePassedGoods(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedGoods", price, order)
}

fun ABMetrics.purchasePassedBeauty(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedBeauty", price, order)
}

fun ABMetrics.purchasePassedRestaurant(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedRestaurant", price, order)
}

fun ABMetrics.purchasePassedFitness(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedFitness", price, order)
}

fun ABMetrics.purchasePassedAuto(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedAuto", price, order)
}

fun ABMetrics.purchasePassedEntertainment(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedEntertainment", price, order)
}

fun ABMetrics.purchasePassedManicure(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedManicure", price, order)
}

fun ABMetrics.purchasePassedSpa(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedSpa", price, order)
}
fun ABMetrics.purchasePassedChildren(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedChildren", price, order)
}
/**
 * In the per-category run from goods to education, this is the only function that sends revenue
 * without an order.
 */
fun ABMetrics.purchasePassedCafeMoscow(price: Double) {
    trackRevenue("E_purchasePassedCafeMoscow", price)
}
fun ABMetrics.purchasePassedHealth(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedHealth", price, order)
}
fun ABMetrics.purchasePassedEducation(price: Double, order: ECommerceOrder) {
    trackRevenueWithOrder("E_purchasePassedEducation", price, order)
}

/**
 * The screen and button events below are plain conversions with no amount.
 */
fun ABMetrics.offerPriceScreenOpened() = trackConversion("S_priceList")

fun ABMetrics.sendCouponBuyButtonPressed() = trackConversion("E_buyDealPressed")

fun ABMetrics.couponsCountOpened() = trackConversion("S_couponsQuantitySelection")
