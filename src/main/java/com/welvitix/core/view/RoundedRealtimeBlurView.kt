/*
 * Draws the blur from RealtimeBlurView with only its top two corners rounded. onMeasure sizes an
 * offscreen mask bitmap to the view. onDraw renders the blur into a saved layer, paints a
 * corner-rounded shape into the mask, then draws the mask with DST_IN so blur pixels outside the
 * shape turn transparent. Until a measure pass with a positive size has created the mask, the blur
 * draws without it.
 */
package com.welvitix.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.github.mmin18.widget.RealtimeBlurView

class RoundedRealtimeBlurView constructor(context: Context, attrs: AttributeSet) :
    RealtimeBlurView(context, attrs) {

    /**
     * Corner radius in pixels, used both for the CornerPathEffect and for how far the mask path
     * reaches below the view.
     */
    private val radius: Float = 50f

    private val cornerEffect = CornerPathEffect(radius)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * DST_IN keeps destination pixels only where the source is opaque, scaled by the source alpha.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    private val path = Path()

    private var topRoundedBitmap: Bitmap? = null
    private var topRoundedCanvas: Canvas? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        val height = measuredHeight
        // Mask bitmap matches the measured size and is recreated on each measure pass.
        if (width <= 0 || height <= 0) {
            topRoundedBitmap = null
            topRoundedCanvas = null
            return
        }
        topRoundedBitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        topRoundedCanvas = Canvas(topRoundedBitmap!!)
    }

    override fun onDraw(canvas: Canvas) {
        // Offscreen layer so DST_IN masks only this view's blur and not content already on the
        // canvas.
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)

        // Under DST_IN only the mask's alpha counts, so the green never appears on screen.
        paint.color = Color.GREEN
        paint.pathEffect = cornerEffect

        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        // The bottom edge lies radius below the view, e.g. at 350 for a height of 300, so the
        // rounded bottom corners fall outside and only the top corners show rounded.
        path.lineTo(width.toFloat(), height + radius)
        path.lineTo(0f, height + radius)
        path.lineTo(0f, 0f)
        path.close()

        // Plain fill into the mask bitmap, then DST_IN when the mask is drawn over the blur.
        paint.xfermode = null
        topRoundedCanvas?.drawPath(path, paint)
        paint.xfermode = xfermode
        topRoundedBitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
    }
}
