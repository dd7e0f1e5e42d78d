/*
 * A single wrapper sending the E_showMapFromBanner conversion key.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.showMapFromBanner() = trackConversion("E_showMapFromBanner")
