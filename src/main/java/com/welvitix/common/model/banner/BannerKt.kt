@file:JvmName("BannerKt")

package com.welvitix.common.model.banner

import java.util.regex.Pattern

// Extracts the "sortType" string field from a JSON-like filter value.
internal fun String.getSortType(): String? {
    // matches() must cover the whole string, so the lazy wildcards on both sides let the key sit
    // anywhere; only a non-empty quoted value is captured.
    val pattern = Pattern.compile(".*?\"sortType\":\"([^\"]+)\".*?")
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        return matcher.group(1)
    }
    return null
}

// Extracts the "sortDirection" string field from a JSON-like filter value.
internal fun String.getSortDirection(): String? {
    // Same whole-string match as for sortType; an empty or unquoted value yields null.
    val pattern = Pattern.compile(".*?\"sortDirection\":\"([^\"]+)\".*?")
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        return matcher.group(1)
    }
    return null
}

private fun String.getMaxDistance(): Int? {
    // Captures digits only; toIntOrNull turns values that overflow Int into null instead of
    // throwing.
    val pattern = Pattern.compile(".*?\"maxDistance\":(\\d+).*?")
    val matcher = pattern.matcher(this)
    if (matcher.matches()) {
        return matcher.group(1).toIntOrNull()
    }
    return null
}
