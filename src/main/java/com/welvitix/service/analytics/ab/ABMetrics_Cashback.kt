/*
 * Each function sends one fixed conversion key for a cashback action; the string passed to
 * trackConversion is the only data sent.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.toMyCashback() = trackConversion("E_toMyCashback")
fun ABMetrics.cashbackCategoryChanged() = trackConversion("E_cashbackCategoryChanged")
fun ABMetrics.cashbackShowQrSection() = trackConversion("E_showQrCashback")


fun ABMetrics.cashbackShowDetails() = trackConversion("E_showCashbackDetails")
/**
 * This key and the next four lack the E_ prefix the others carry, so match them exactly.
 */
fun ABMetrics.goToStore() = trackConversion("GoToStore")
fun ABMetrics.clickOnListItem() = trackConversion("ClickOnStoreCardLine")
fun ABMetrics.clickOnGridItem() = trackConversion("ClickOnStoreCardSquare")
fun ABMetrics.switchCashbackViews() = trackConversion("SwitchCardView")
fun ABMetrics.switchQrCashbackViews() = trackConversion("SwitchCardViewQR")
fun ABMetrics.toShopFromDetails() = trackConversion("E_goToShopFromDetails")
fun ABMetrics.activateFromQrList() = trackConversion("E_activateCashbackReceipt")
