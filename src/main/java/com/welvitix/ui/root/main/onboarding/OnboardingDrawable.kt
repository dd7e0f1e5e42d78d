/*
 * Fills its bounds with the onboarding background colour, leaving a round hole near the
 * bottom-left corner. Each draw rebuilds a rectangle path from the current bounds and subtracts a
 * circle from it, so the hole stays at the same distance from the bottom edge.
 */
package com.welvitix.ui.root.main.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.welvitix.R

/**
 * Дравабл для отрисовки фона онбординга с круглым вырезом.
 */
class OnboardingDrawable(private val context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.onboarding_background)
    }

    private val pathRectangle = Path()
    private val pathCircle = Path()

    override fun draw(canvas: Canvas) {
        // Both paths are kept between draws, and op() below stores its result in pathRectangle, so
        // each one is reset before new shapes are added.
        pathRectangle.reset()
        pathRectangle.addRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            Path.Direction.CW
        )

        // The sizes are in dp and scaled by density. At density 2, the centre is 68 px from the
        // left and 44 px above the bottom, with a radius of 84 px, so the hole runs past the left
        // and bottom edges.
        val cx = 34 * context.resources.displayMetrics.density
        val cy = bounds.height() - 22 * context.resources.displayMetrics.density
        val radius = 42 * context.resources.displayMetrics.density

        pathCircle.reset()
        pathCircle.addCircle(cx, cy, radius, Path.Direction.CW)

        pathRectangle.op(pathCircle, Path.Op.DIFFERENCE)

        canvas.drawPath(pathRectangle, paint)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    /**
     * Alpha requests are ignored, as are colour filters below.
     */
    override fun setAlpha(alpha: Int) {
        // Ничего не делаем.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Ничего не делаем.
    }
}
