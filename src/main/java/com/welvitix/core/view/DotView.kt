/*
 * Draws one anti-aliased circle with a single Paint. setColor changes that Paint's colour and
 * invalidates the view to redraw.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A filled circle, e.g. the colour of a metro line.
 */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Takes a colour string such as "#FF0000"; an empty or unparsable one keeps the current colour.
     */
    fun setColor(color: String?) {
        // Color.parseColor throws on input it cannot read. runCatching turns that into null, and a
        // null or failed input returns before the paint is touched.
        val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
        paint.color = parsed
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The circle fits the content box inside the padding. Example: 40×30 with 5 padding on
        // every side gives 30×20, so radius 10, centred at (20, 15).
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        canvas.drawCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            paint
        )
    }
}
