/*
 * Draws a chevron pointing up from the view's horizontal center; setCurrentMultiplier converts a
 * multiplier into the arm angle and invalidates, and onDraw rebuilds the shared path from that
 * angle on each pass.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import com.welvitix.core.R
import com.welvitix.core.tools.Resources
import kotlin.math.tan

class ExpandedTopArrow : View {

    val path: Path = Path()
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val pathEffect: PathEffect = CornerPathEffect(12F)

    val strokeWidth = Resources.dip(context, 4)
    val lineSize = Resources.dip(context, 16)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private var angle = (Math.PI / 3F).toFloat();

    private fun init() {
        paint.apply {
            color = resources.getColor(R.color.materialBlackWithOpacity80)
            // Qualified because inside apply a bare strokeWidth would be the Paint's own property.
            strokeWidth = this@ExpandedTopArrow.strokeWidth.toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            pathEffect = this@ExpandedTopArrow.pathEffect
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()

        // The arm ends drop lineSize / tan(angle) below the tip: about 0.58 * lineSize at 60
        // degrees and nearly zero at 90, which flattens the arrow.
        path.moveTo(
            (width / 2F - lineSize),
            strokeWidth + lineSize * (1F / tan(angle).toFloat())
        )
        // The tip is offset by strokeWidth so the round cap that extends past it stays inside the
        // view.
        path.lineTo((width / 2F), strokeWidth + 0F)
        path.lineTo(
            (width / 2F + lineSize),
            strokeWidth + lineSize * (1F / tan(angle).toFloat())
        )

        canvas.drawPath(path, paint)
    }

    fun setCurrentMultiplier(m: Float) {
        // Negative values are clamped to 0, which keeps the angle at 60 degrees or more.
        val multiplierFixed = if (m < 0) 0F else m
        // 60 degrees at zero, plus 30 degrees per unit of multiplier, in radians
        val a = (multiplierFixed * 30F + 60F) * Math.PI.toFloat() / 180F

        angle = a

        invalidate()
    }
}
