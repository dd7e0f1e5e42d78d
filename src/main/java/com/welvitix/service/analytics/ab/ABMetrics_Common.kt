/*
 * Records app start as the conversion event E_appStarted.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.launchApp() = trackConversion("E_appStarted")
