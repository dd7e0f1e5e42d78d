/*
 * Passes every touch the pager itself receives to a GestureDetector, whose single-tap callback
 * calls performClick. ViewPager then handles paging as usual.
 */
package com.welvitix.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose click listener hears taps; a plain ViewPager takes every touch for paging.
 */
class ClickableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = performClick()
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        // The detector's result is ignored, so a tap never keeps the pager from processing the
        // same events for swiping.
        return super.onTouchEvent(ev)
    }
}
