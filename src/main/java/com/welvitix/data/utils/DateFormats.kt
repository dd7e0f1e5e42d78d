/*
 * Shared date formatters for dashed receipt timestamps and digit-only birthday timestamps, in the
 * Russian locale.
 */
package com.welvitix.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

val RECEIPT_ORDER_FORMAT = SimpleDateFormat(
    "yyyy-MM-dd HH:mm:ss",
    Locale.forLanguageTag("ru")
)

val BIRTHDAY_FORMAT = SimpleDateFormat(
    "yyyyMMddHHmmss",
    Locale.forLanguageTag("ru")
)
