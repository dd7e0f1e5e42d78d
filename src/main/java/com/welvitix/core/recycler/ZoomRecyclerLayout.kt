/*
 * A LinearLayoutManager that rescales its children after every layout and every horizontal scroll,
 * according to each child's distance from the list centre.
 */
package com.welvitix.core.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list whose items shrink with their distance from the centre: the centred item is
 * full size, items SHRINK_DISTANCE of half the width away or further are SHRINK_AMOUNT smaller.
 */
class ZoomRecyclerLayout(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Scaling after layout means items have their size before any scroll happens.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        // Vertical lists are left unscaled.
        if (orientation != HORIZONTAL) return
        val midpoint = width / 2f
        val shrinkDistance = SHRINK_DISTANCE * midpoint
        // A zero width, e.g. before measurement, would divide by zero below.
        if (shrinkDistance == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            // Capping the distance at shrinkDistance keeps the scale at or above 1 - SHRINK_AMOUNT
            // = 0.85.
            val distance = min(shrinkDistance, abs(midpoint - childMidpoint))
            // E.g. width 1000: midpoint 500, shrinkDistance 450. A child centred at 725 is 225
            // away, so its scale is 1 - 0.15 * 225 / 450 = 0.925.
            val scale = 1f - SHRINK_AMOUNT * distance / shrinkDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val SHRINK_AMOUNT = 0.15f
        const val SHRINK_DISTANCE = 0.9f
    }
}
