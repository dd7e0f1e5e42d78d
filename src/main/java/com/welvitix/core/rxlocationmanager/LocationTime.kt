/*
 * Pairs an amount with its TimeUnit; toMillis converts it, e.g. 2 MINUTES gives 120000.
 */
package com.welvitix.core.rxlocationmanager

import java.util.concurrent.TimeUnit

/**
 * A span of time: how old a cached fix may be, or how long to wait for a new one.
 */
data class LocationTime(val time: Long, val timeUnit: TimeUnit) {
    fun toMillis(): Long = timeUnit.toMillis(time)
}
