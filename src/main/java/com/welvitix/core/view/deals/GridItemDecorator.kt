/*
 * Gives each grid item offsets based on its span index, so the margin is shared out evenly between
 * the columns.
 */
package com.welvitix.core.view.deals

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps of margin between the columnCount columns and below each item, none at the outer side
 * edges; all columns stay the same width.
 */
class GridItemDecorator(
    private val margin: Int,
    private val columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> params.spanIndex
            is GridLayoutManager.LayoutParams -> params.spanIndex
            else -> 0
        }
        // Each item gives up margin×(columnCount−1)/columnCount in total. Example: margin 30 with
        // 3 columns gives left/right 0/20, 10/10 and 20/0. Items with other layout params count as
        // column 0.
        outRect.left = column * margin / columnCount
        outRect.right = margin - (column + 1) * margin / columnCount
        outRect.bottom = margin
    }
}
