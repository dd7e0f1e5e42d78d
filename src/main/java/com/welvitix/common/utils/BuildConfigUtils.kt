package com.welvitix.common.utils

/**
 * Both getters are fixed to false, so any branch guarded by them never runs in this build.
 */
val isHmsFlavor: Boolean get() = false
val isFrendiFlavor: Boolean get() = false
