/*
 * Null-safe fallbacks. Nullable numbers and booleans default to zero or false. The string parsers
 * return zero for null or non-numeric text.
 */
package com.welvitix.core.extensions

fun Int?.or0() = this ?: 0

fun Float?.or0f() = this ?: 0f

fun Double?.or0d() = this ?: 0.0

fun Boolean?.orFalse() = this ?: false

fun Long?.or0l() = this ?: 0L

fun String?.parseInt(): Int = try {
    Integer.parseInt(this ?: "")
} catch (e: NumberFormatException) {
    0
}

fun String?.parseLong(): Long = try {
    this.orEmpty().toLong()
} catch (e: NumberFormatException) {
    0L
}

fun String?.parseFloat(): Float = try {
    java.lang.Float.parseFloat(this ?: "")
} catch (e: NumberFormatException) {
    0f
}

/**
 * Only "1" or "true" in any letter case give true; null gives false.
 */
fun String?.parseBoolean() = "1" == this || "true".equals(this, ignoreCase = true)

/**
 * true gives 1; false and null give 0.
 */
fun Boolean?.toInt() = java.lang.Boolean.compare(orFalse(), false)
