@file:JvmName("QrScanWidgetKt")

package com.welvitix.cashback.widget

/**
 * This constant is private to its file, so it does not clash with the internal constant of the
 * same name in QrScanLongWidgetKt.
 */
private const val ACTION_SCAN_BUTTON_CLICKED = "com.welvitix.cashback.widget.ACTION_SCAN_CLICKED"
