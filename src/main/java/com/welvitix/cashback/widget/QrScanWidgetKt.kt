@file:JvmName("QrScanWidgetKt")

package com.welvitix.cashback.widget

/**
 * Scan action of the small widget. Top-level names share the package even when private, so it is
 * named apart from ACTION_SCAN_BUTTON_CLICKED in QrScanLongWidgetKt.
 */
private const val ACTION_SMALL_SCAN_BUTTON_CLICKED = "com.welvitix.cashback.widget.ACTION_SCAN_CLICKED"
