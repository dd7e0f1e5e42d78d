/*
 * Pairs an event name with optional parameters, which default to null when omitted.
 */
package com.welvitix.core.analytics

data class AnalyticsEvent(val eventName: String, val params: Map<String, Any>? = null)
