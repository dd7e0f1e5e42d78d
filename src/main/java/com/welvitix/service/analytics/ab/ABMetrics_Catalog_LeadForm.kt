/*
 * Sends one fixed conversion key for each lead form step: shown, closed, subscribe and
 * registration.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.leadFormShown() = trackConversion("E_leadFormShown")
fun ABMetrics.leadFormClosed() = trackConversion("E_leadFormClosed")
fun ABMetrics.leadFormSubscribed() = trackConversion("E_leadFormSubscribe")
fun ABMetrics.leadFormRegistration() = trackConversion("E_leadFormRegistration")
