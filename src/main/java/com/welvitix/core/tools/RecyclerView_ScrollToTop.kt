/*
 * Animates a RecyclerView back to adapter position 0 using its layout manager's smooth scroll.
 */
package com.welvitix.core.tools

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToTop() {
    smoothScrollToPosition(0)
}
