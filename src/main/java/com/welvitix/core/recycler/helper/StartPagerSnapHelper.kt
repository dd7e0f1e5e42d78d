/*
 * A PagerSnapHelper whose snap view is the first visible item, or the next one once the first is
 * more than half scrolled out. Its snap distance moves that item's start onto the padded start
 * edge. The OrientationHelpers are cached per layout manager and recreated when the layout manager
 * changes.
 */
package com.welvitix.core.recycler.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages one item per fling like PagerSnapHelper, but aligns the snapped item to the start edge
 * instead of the centre. At the end of the list nothing snaps, so the last item stays fully shown.
 */
class StartPagerSnapHelper : PagerSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Returns {dx, dy}; an axis the layout manager can't scroll keeps 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, horizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, verticalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = if (layoutManager.canScrollHorizontally()) horizontalHelper(layoutManager) else verticalHelper(layoutManager)
        val firstChild = layoutManager.findFirstVisibleItemPosition()
        // Once the last item is fully visible, returning null stops snapping, so the list end
        // isn't pulled back to align an earlier item.
        val isLastItemShown = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        if (firstChild == RecyclerView.NO_POSITION || isLastItemShown) return null
        // A position that isn't laid out gives no view, and then nothing snaps.
        val child = layoutManager.findViewByPosition(firstChild) ?: return null
        // The first item snaps when at least half of it is visible, else the next one does.
        return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
            child
        } else {
            // Null when the next item isn't laid out, and then nothing snaps.
            layoutManager.findViewByPosition(firstChild + 1)
        }
    }

    /**
     * Positive when the target starts after the padded start edge, so scrolling by this amount
     * brings its start onto that edge.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    /**
     * The cached helper is reused only while it belongs to this layout manager; otherwise a new
     * one is created and cached.
     */
    private fun verticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        verticalHelper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }

    private fun horizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
