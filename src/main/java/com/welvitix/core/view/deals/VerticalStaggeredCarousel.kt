/*
 * An Epoxy carousel that places items in two vertical staggered columns, so items of different
 * heights stack without lining up in rows.
 */
package com.welvitix.core.view.deals

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.welvitix.core.R
import com.welvitix.core.tools.dimen

class VerticalStaggeredCarousel(
    context: Context
) : Carousel(context) {
    init {
        // The decorator's columnCount of 2 must match the span count of the layout manager below;
        // the gap comes from half_margin.
        addItemDecoration(
            GridItemDecorator(
                margin = context.dimen(R.dimen.half_margin),
                columnCount = 2
            )
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }
}
