/*
 * Polls a condition on the main thread every 50 ms and runs the action once it holds. Each retry
 * subtracts 50 from timer, so the default 10000 allows 200 checks before it gives up silently.
 */
package com.welvitix.core.tools

import android.os.Handler
import android.os.Looper

private const val CONDITION_CHECK_DEFAULT_TIME = 10000
private const val CHECK_DELAY = 50

fun doOnConditionHappened(
    condition: () -> Boolean,
    action: () -> Unit,
    timer: Int = CONDITION_CHECK_DEFAULT_TIME
) {

    val handler = Handler(Looper.getMainLooper())

    if (timer > 0) {
        handler.postDelayed({
            if (condition()) {
                action()
            } else {
                doOnConditionHappened(condition, action, timer - CHECK_DELAY)
            }
        }, CHECK_DELAY.toLong())
    }
}
