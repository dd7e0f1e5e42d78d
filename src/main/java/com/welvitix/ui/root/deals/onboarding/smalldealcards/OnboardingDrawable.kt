/*
 * Draws a dimmed overlay over its bounds with a rounded square hole at the given pixel position,
 * then an arrow and multi-line text beside the hole. draw builds the overlay path; drawArrow picks
 * an upward or downward arrow by the half of the bounds the hole's top falls in and returns the
 * arrow's top-left corner; drawText places the text from that corner using the same half test.
 */
package com.welvitix.ui.root.deals.onboarding.smalldealcards

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.welvitix.R
import com.welvitix.core.tools.Resources

class OnboardingDrawable(
    holeX: Int,
    holeY: Int,
    private val context: Context
) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.onboarding_background)
    }

    private val textPaint: Paint = Paint().apply {
        color = Color.WHITE
        textSize = Resources.dimen(context, R.dimen.main_text_size).toFloat()
    }

    private val pathRectangle = Path()
    private val pathHole = Path()

    private val text = context.getString(R.string.small_cards_onboarding_text)
    private val cornerRadius = 8 * context.resources.displayMetrics.density

    /**
     * The hole is a 40dp square whose top-left corner is at (holeX, holeY); with density 2 and
     * (100, 300) it spans 100..180 by 300..380.
     */
    private val hole =
        RectF(
            holeX.toFloat(),
            holeY.toFloat(),
            holeX.toFloat() + 40 * context.resources.displayMetrics.density,
            holeY.toFloat() + 40 * context.resources.displayMetrics.density
        )

    private val toTopDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_top_right)!!

    private val toBottomDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_arrow_bottom_right)!!

    override fun draw(canvas: Canvas) {
        // Both paths are reset on each draw so shapes do not pile up across redraws and the
        // rectangle follows the current bounds.
        pathRectangle.reset()
        pathRectangle.addRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            Path.Direction.CW
        )
        pathHole.reset()
        pathHole.addRoundRect(hole, cornerRadius, cornerRadius, Path.Direction.CW)
        // Subtracting the hole leaves that area unpainted, so content beneath shows through it.
        pathRectangle.op(pathHole, Path.Op.DIFFERENCE)
        canvas.drawPath(pathRectangle, paint)
        drawText(canvas, drawArrow(canvas))
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    private fun drawArrow(canvas: Canvas): Pair<Int, Int> {
        val x = hole.left
        val y = hole.top
        var arrowLeft = 0
        var arrowTop = 0
        // bounds.bottom / 2 is integer division. With density 2, a hole at (500, 300), a 48px
        // arrow and bounds.bottom 1600, the top branch runs: left = 500 - 48 - 60 = 392, top = 300
        // + 16 = 316.
        if (y < bounds.bottom / 2) {
            // arrow is to top
            arrowLeft = (x - toTopDrawable.intrinsicWidth - 30 *
                    context.resources.displayMetrics.density).toInt()
            arrowTop = (y + 8 * context.resources.displayMetrics.density).toInt()
            toTopDrawable.setBounds(
                arrowLeft, arrowTop,
                arrowLeft + toTopDrawable.intrinsicWidth,
                arrowTop + toTopDrawable.intrinsicHeight
            )

            toTopDrawable.draw(canvas)
        } else {
            // arrow is to bottom
            arrowLeft = (x - toBottomDrawable.intrinsicWidth - 30 *
                    context.resources.displayMetrics.density).toInt()
            // The downward arrow's bottom edge sits 35dp below the hole's top, so its top is that
            // point minus its height.
            arrowTop = (y - toBottomDrawable.intrinsicHeight + 35 *
                    context.resources.displayMetrics.density).toInt()

            toBottomDrawable.setBounds(
                arrowLeft, arrowTop,
                arrowLeft + toBottomDrawable.intrinsicWidth,
                arrowTop + toBottomDrawable.intrinsicHeight
            )
            toBottomDrawable.draw(canvas)
        }
        return Pair(arrowLeft, arrowTop)
    }

    private fun drawText(canvas: Canvas, pair: Pair<Int, Int>) {
        val y = hole.top

        val textX = pair.first - 30 * context.resources.displayMetrics.density
        val textY: Float
        // Positions are text baselines: in the upper case one line height is added so the first
        // line sits below the arrow and a 12dp gap; in the lower case the block height plus 12dp
        // is taken off the arrow top.
        if (y < bounds.bottom / 2) {
            // text is under top arrow
            textY = pair.second + toTopDrawable.intrinsicHeight +
                    12 * context.resources.displayMetrics.density +
                    (textPaint.descent() - textPaint.ascent())
        } else {
            // text is above bottom arrow
            val textHeight = (text.split("\n").size)
                .times(textPaint.descent() - textPaint.ascent())
            textY = pair.second - textHeight - 12 *
                    context.resources.displayMetrics.density
        }
        drawText(textX, textY, canvas)
    }

    private fun drawText(startX: Float, startY: Float, canvas: Canvas) {
        // Each newline-separated line is drawn one line height, descent minus ascent, below the
        // previous baseline.
        val lines = text.split("\n")
        var y = startY
        for (line in lines) {
            canvas.drawText(line, startX, y, textPaint)
            y += (textPaint.descent() - textPaint.ascent())
        }
    }
}
