/*
 * A plain Epoxy carousel that snaps with StartPagerSnapHelper. Unlike BannersCarousel, it keeps
 * the adapter it is given and does not scroll by itself.
 */
package com.welvitix.core.view.deals

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.welvitix.core.recycler.helper.StartPagerSnapHelper

class BottomBannersCarousel
    @JvmOverloads
    constructor(
        context: Context,
    ) : Carousel(context) {
        override fun getSnapHelperFactory(): SnapHelperFactory =
            object : SnapHelperFactory() {
                override fun buildSnapHelper(context: Context): SnapHelper = StartPagerSnapHelper()
            }
    }
