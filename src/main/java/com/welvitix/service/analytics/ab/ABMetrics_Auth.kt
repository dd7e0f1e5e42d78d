/*
 * Maps authSuccess onto one fixed conversion key through trackConversion.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.authSuccess() = trackConversion("E_authSuccess")
