/*
 * Wraps the Epoxy carousel's adapter in CyclicAdapter and moves forward one item every three
 * seconds. setAdapter scrolls to a middle position and posts the first advance. Each advance is a
 * smooth scroll, and when it settles the IDLE branch of the scroll listener posts the next one, so
 * the loop keeps itself going through that listener. A user drag cancels the pending advance and
 * clears autoScrollActive, which stays false until setAdapter is called again.
 */
package com.welvitix.core.view.deals

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.welvitix.core.recycler.helper.StartPagerSnapHelper
import com.welvitix.core.tools.CyclicAdapter

class BannersCarousel
    @JvmOverloads
    constructor(
        context: Context,
    ) : Carousel(context) {

        // Cleared by a drag and set back to true only in setAdapter; while it is false, reaching
        // IDLE posts nothing.
        private var autoScrollActive = true

        var scrollToNextBannerRunnable = Runnable {
            (this.layoutManager as? LinearLayoutManager)
                ?.let { layoutManager ->
                    val i = layoutManager.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
                    // nothing is laid out, so an empty carousel is not scrolled.
                    if (i >= 0) {
                        smoothScrollToPosition(i + 1)
                    }
                }
        }

        init {
            addOnScrollListener(
                object : OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        when (newState) {
                            SCROLL_STATE_DRAGGING -> {
                                removeCallbacks(scrollToNextBannerRunnable)
                                autoScrollActive = false
                            }
                            SCROLL_STATE_IDLE -> {
                                // Removing the callback first means repeated IDLE events replace
                                // the pending advance instead of queuing another one.
                                removeCallbacks(scrollToNextBannerRunnable)
                                if (autoScrollActive) {
                                    postDelayed(scrollToNextBannerRunnable, BANNER_SCROLL_DELAY)
                                }
                            }
                        }
                    }
                },
            )
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            handler.removeCallbacks(scrollToNextBannerRunnable)
        }

        override fun getSnapHelperFactory(): SnapHelperFactory =
            object : SnapHelperFactory() {
                override fun buildSnapHelper(context: Context): SnapHelper = StartPagerSnapHelper()
            }
        // Here we encapsulate the adapter to make it endless
        override fun setAdapter(adapter: Adapter<*>?) {
            super.setAdapter(CyclicAdapter(adapter))
            // Example: Int.MAX_VALUE / 2 is 1073741823, so if that item is the first visible one,
            // the first timed advance targets 1073741824.
            scrollToPosition(Int.MAX_VALUE / 2) // Start in the middle of "all" the items
            postDelayed(scrollToNextBannerRunnable, BANNER_SCROLL_DELAY)
            autoScrollActive = true
        }

        companion object {
            private const val BANNER_SCROLL_DELAY = 3000L
        }
    }
