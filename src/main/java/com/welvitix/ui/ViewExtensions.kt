/*
 * Unlike INVISIBLE, GONE also frees the view's space in layout.
 */
package com.welvitix.ui

import android.view.View

/** Shows the view, or hides it with GONE. */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
