/*
 * Names the widget analytics events: installs, removals and scan clicks for small and big widgets,
 * plus the big widget's update click.
 */
package com.welvitix.cashback.widget.base

enum class AnalyticsEvent {
    SMALL_WIDGET_INSTALL,
    BIG_WIDGET_INSTALL,

    SMALL_WIDGET_DE_INSTALL,
    BIG_WIDGET_DE_INSTALL,

    SMALL_WIDGET_SCAN_CLICKED,
    BIG_WIDGET_SCAN_CLICKED,
    BIG_WIDGET_UPDATE_CLICKED
}
