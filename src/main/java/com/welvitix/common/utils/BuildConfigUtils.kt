/*
 * Reads the build flavor: one needs an exact match, the other a case-insensitive substring.
 */
package com.welvitix.common.utils

import com.welvitix.BuildConfig

fun isFrendiFlavor(): Boolean = BuildConfig.FLAVOR == "frendi"

fun isHmsFlavor(): Boolean = BuildConfig.FLAVOR.lowercase().contains("hms")
