/*
 * An AppCompatImageButton with a fixed square size. Every constructor applies the selector
 * background and a resource elevation, and onMeasure replaces whatever size the parent offers with
 * one exact dimension.
 */
package com.welvitix.support.ui.design_system

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton

import com.welvitix.support.R

class WelvitixSmallImageButton : AppCompatImageButton {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        setBackgroundResource(R.drawable.small_image_button_selector)
        // getDimension returns the value already converted to pixels as a Float, which elevation
        // takes directly.
        elevation = context.resources.getDimension(R.dimen.elevation)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs become EXACTLY sizePx, so a match_parent width in a wide row still yields a
        // button that is sizePx by sizePx.
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.small_image_button_size)
        val sizeMeasureSpec = MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY)
        super.onMeasure(sizeMeasureSpec, sizeMeasureSpec)
    }
}
