/*
 * Records the splash screen load as a "launch_screen" event without parameters.
 */
package com.welvitix.core.analytics.events

import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsEvent

fun Analytics.splashScreenLoaded() = trackEvent(
    AnalyticsEvent(
        "launch_screen", null
    )
)
