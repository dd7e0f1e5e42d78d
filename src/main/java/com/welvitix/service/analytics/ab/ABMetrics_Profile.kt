/*
 * Records profile and coupon-screen actions by sending fixed names to trackConversion. Names
 * starting with S_ look like screens and those starting with E_ look like actions, judging only by
 * the strings.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.overdueCouponsSelected() = trackConversion("E_overdueCouponsSelected")
fun ABMetrics.usedCouponsSelected() = trackConversion("E_usedCouponsSelected")
fun ABMetrics.couponPayClicked() = trackConversion("E_couponBuyButtonPressed")
fun ABMetrics.myCouponsOpened() = trackConversion("S_couponList")
fun ABMetrics.couponDetailsOpened() = trackConversion("S_couponDetails")
/**
 * Sends the same event name as myCouponsOpened.
 */
fun ABMetrics.toProfile() = trackConversion("S_couponList")
fun ABMetrics.toSettings() = trackConversion("E_tapSettingsButton")
fun ABMetrics.toAvatar() = trackConversion("E_tapAvatar")
fun ABMetrics.toChangeCity() = trackConversion("E_tapResidanceCity")
fun ABMetrics.toCitiesOfSubscription() = trackConversion("E_citiesOfSubscription")
fun ABMetrics.toAuthClicked() = trackConversion("E_openAuthClicked")
fun ABMetrics.cityChanged() = trackConversion("E_changeResidanceCity")
fun ABMetrics.toCouponsCategory() = trackConversion("E_changeCouponCategory")
/**
 * Sends the same event name as couponDetailsOpened.
 */
fun ABMetrics.toCoupon() = trackConversion("S_couponDetails")
fun ABMetrics.showFavoriteDeals() = trackConversion("S_favoritesShow")
