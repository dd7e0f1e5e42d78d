/*
 * An Epoxy carousel that lays its items out in a vertical two-column grid, not in the default
 * horizontal row.
 */
package com.welvitix.core.view.deals

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class VerticalGridCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
}
