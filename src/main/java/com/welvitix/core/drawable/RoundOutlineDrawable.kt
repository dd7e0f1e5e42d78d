/*
 * Strokes a rounded-rectangle outline of a given weight inside its bounds. It shares one stroke
 * Paint for alpha and color filter. It recomputes the radius and inset rectangle from the bounds
 * on each draw.
 */
package com.welvitix.core.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

class RoundOutlineDrawable(
        @ColorInt strokeColor: Int,
        private val weight: Float,
        private val cornerRadius: Float = -1f,
        private val width: Int = -1,
        private val height: Int = -1
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = weight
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
        // The default radius uses the full bounds height, not the inset one. For bounds 40 px tall
        // with weight 4, the corners are 20 px while the inset rect is 36 px tall.
        val height = bounds.height()
        // A negative radius rounds the ends into half circles.
        val corner = if (cornerRadius < 0) height * .5f else cornerRadius
        // Inset by half the stroke so the outline stays inside the bounds.
        rect.set(
                bounds.left + weight / 2,
                bounds.top + weight / 2,
                bounds.right - weight / 2,
                bounds.bottom - weight / 2
        )
        // With weight 4 and bounds 0..100 across, the rect spans 2..98. The stroke is centred on
        // that line, so its outer edge meets the bounds.
        canvas.drawRoundRect(rect, corner, corner, paint)
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
