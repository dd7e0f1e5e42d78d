/*
 * Tracks card view toggles with one generic key and one key per target mode.
 */
package com.welvitix.service.analytics.ab

fun ABMetrics.changeCardView() = trackConversion("E_changeViewsMode")
fun ABMetrics.changeCardModeToSmall() = trackConversion("E_changeCardModeToSmall")
fun ABMetrics.changeCardModeToDefault() = trackConversion("E_changeCardModeToDefault")
