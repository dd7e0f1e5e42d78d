/*
 * Records two phone-attachment events: the screen opening and a new phone being attached.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.newPhoneAttached() = trackConversion("E_newPhoneAttached")
fun ABMetrics.attachPhoneScreenOpened() = trackConversion("E_attachPhoneScreenOpened")
