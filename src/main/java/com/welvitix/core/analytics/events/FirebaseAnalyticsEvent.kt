/*
 * Pairs an event name with an optional, nullable Bundle of parameters.
 */
package com.welvitix.core.analytics.events

import android.os.Bundle

data class FirebaseAnalyticsEvent(val eventName: String, val params: Bundle?)
