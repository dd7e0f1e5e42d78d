/*
 * Builds a horizontal carousel that snaps one item at a time, centres each item with side padding
 * and vibrates briefly when the snapped item changes. All of this setup happens in init.
 * setTodayPosition only stores an index, and onBind scrolls to it. setTodayPosition must therefore
 * run before onBind for that item to show.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welvitix.core.recycler.OnSnapPositionChangeListener
import com.welvitix.core.recycler.SnapOnScrollListener
import com.welvitix.core.recycler.ZoomRecyclerLayout
import com.welvitix.core.tools.dip

class AdventCalendarCarousel(
    context: Context
) : EpoxyRecyclerView(context) {

    private var todayPosition = 0

    override fun init() {
        super.init()

        // The layout is horizontal and not reversed. Prefetching 3 items helps the neighbours on
        // either side of the centred item to be ready before they scroll in.
        layoutManager = ZoomRecyclerLayout(context, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 3
        }

        clipToPadding = false
        clipChildren = false

        // This splits the leftover width evenly. For example, a 1080 px screen where dip(256) is
        // 768 gives (1080 - 768) / 2 = 156 px on each side. Because clipToPadding is off,
        // neighbouring items stay visible inside that padding.
        val offset = (context.resources.displayMetrics.widthPixels - context.dip(256)) / 2
        setPadding(offset, context.dip(8), offset, context.dip(16))

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)

        // Every snap change vibrates the same way. The position argument is ignored.
        addOnScrollListener(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // This is a 20 ms one-shot at amplitude 255, the highest value createOneShot
                // accepts. VibrationEffect needs API 26 or later.
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        20,
                        255
                    )
                )
            }

        }))

        // The adapter is kept while the view is detached, so models and scroll position survive a
        // detach and reattach.
        setRemoveAdapterWhenDetachedFromWindow(false)

        // With no item animator, model updates change items at once without add, remove or change
        // animations.
        itemAnimator = null
    }

    override fun setHasFixedSize(hasFixedSize: Boolean) {
        super.setHasFixedSize(hasFixedSize)
    }

    override fun setModels(models: List<EpoxyModel<*>>) {
        super.setModels(models)
    }

    fun setTodayPosition(todayPosition: Int) {
        this.todayPosition = todayPosition
    }

    override fun clear() {
        super.clear()
    }

    fun onBind() {
        // This jumps to the item without animation. It uses whatever index setTodayPosition last
        // stored, which is 0 by default.
        scrollToPosition(todayPosition)
    }

}
