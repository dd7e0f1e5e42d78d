/*
 * Horizontal Epoxy carousel for selection banners that paints the selection background colour and
 * replaces the default snapping with StartPagerSnapHelper.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.Carousel
import com.welvitix.R
import com.welvitix.core.recycler.helper.StartPagerSnapHelper

class SelectionCarousel(context: Context) : Carousel(context) {

    init {
        setBackgroundResource(R.color.main_screen_selection_background)
    }

    /**
     * Carousel builds its snap helper from this factory, so every fling settles as
     * StartPagerSnapHelper decides.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                return StartPagerSnapHelper()
            }
        }
    }
}
