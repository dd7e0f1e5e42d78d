/*
 * Fills its bounds with one solid rounded rectangle. Alpha and color filter are applied straight
 * to the single Paint. The corner radius is worked out again on every draw from the current
 * bounds.
 */
package com.welvitix.core.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

class RoundFillDrawable(
        @ColorInt fillColor: Int,
        private val cornerRadius: Float = -1f,
        private val width: Int = -1,
        private val height: Int = -1
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = fillColor
        style = Paint.Style.FILL
    }

    private val rect = RectF()

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun draw(canvas: Canvas) {
        // With the default radius and bounds 40 px tall, the corners are 20 px, which gives a pill
        // shape.
        val height = bounds.height()
        // A negative radius rounds the ends into half circles.
        val corner = if (cornerRadius < 0) height * .5f else cornerRadius
        rect.set(bounds)
        canvas.drawRoundRect(rect, corner, corner, paint)
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
