/*
 * Wraps a click action so that clicks arriving within 400 ms of the last handled click are
 * dropped.
 */
package com.welvitix.core.tools

import android.os.SystemClock
import android.view.View

fun <T : View> T.setOnClickListenerWithDebounce(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        val debounceTime = 400L

        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime)
                return

            action(v)
            // The time is stamped after the action returns, so the 400 ms window starts when the
            // action finishes.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
