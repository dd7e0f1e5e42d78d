/*
 * Glide transformation that draws an image into a rounded rectangle of the output size, placed
 * according to an ImageView scale type, with an optional stroke border on the same outline.
 * transform first brings the input to a config with alpha and sets bounds and bitmapRect.
 * setupShaderMatrixAndDrawRect then derives borderRect, drawableRect and shaderMatrix from those
 * two rects, and the image is painted through a BitmapShader that uses the matrix. The rects,
 * paints and matrix are fields that each call overwrites. equals, hashCode and the disk key all
 * cover the same four constructor values.
 */
package com.welvitix.core.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.gms.common.internal.Objects
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlin.math.min

class RoundedTransformation(
        private val roundingRadius: Int,
        private val borderWidth: Float = 0f,
        private val borderColor: Int = Color.BLACK,
        private val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : BitmapTransformation() {

    companion object {
        private const val ID = "RoundedTransformation"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
        private const val CAPACITY = 4

        /**
         * RGBA_F16 is kept as is. Every other config, such as RGB_565 which has no alpha channel,
         * maps to ARGB_8888 so that the cleared corners can stay transparent.
         */
        private fun getAlphaSafeConfig(bitmap: Bitmap): Bitmap.Config {
            return if (Bitmap.Config.RGBA_F16 == bitmap.config) {
                Bitmap.Config.RGBA_F16
            } else Bitmap.Config.ARGB_8888
        }

        /**
         * Returns the input itself when its config already matches. Otherwise it draws the input
         * into a pooled bitmap of the same size, which transform puts back into the pool once
         * drawing is done.
         */
        private fun getAlphaSafeBitmap(bitmap: Bitmap, pool: BitmapPool): Bitmap {
            val safeConfig = getAlphaSafeConfig(bitmap)
            if (safeConfig == bitmap.config) {
                return bitmap
            }
            val result = pool[bitmap.width, bitmap.height, safeConfig]
            val canvas = Canvas(result)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            return result
        }
    }

    /**
     * Working geometry shared with setupShaderMatrixAndDrawRect: bounds is the output area,
     * bitmapRect is the source size, borderRect is the stroke path and drawableRect is the image
     * fill.
     */
    private val bounds = RectF()
    private val drawableRect = RectF()
    private val bitmapRect = RectF()
    private val bitmapPaint: Paint
    private val borderRect = RectF()
    private val borderPaint: Paint
    private val shaderMatrix = Matrix()

    init {
        // A radius of zero or less is rejected at construction, so every instance has a positive
        // corner radius.
        if (roundingRadius <= 0) {
            throw IllegalArgumentException("`roundingRadius` must be greater than 0.")
        }
        bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.style = Paint.Style.FILL

        borderPaint = Paint()
        borderPaint.isAntiAlias = true
        // A stroke is centred on its path, so half of borderWidth would fall outside borderRect.
        // Each scale case therefore insets borderRect by borderWidth / 2, which keeps the whole
        // stroke inside the output.
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
    }

    override fun transform(pool: BitmapPool, inBitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        val config = getAlphaSafeConfig(inBitmap)

        val bitmap = getAlphaSafeBitmap(inBitmap, pool)

        // A pooled bitmap may still hold old pixels, which is why the canvas is cleared below
        // before drawing.
        val result = pool.get(outWidth, outHeight, config)
        result.setHasAlpha(true)

        bounds.set(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
        bitmapRect.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        setupShaderMatrixAndDrawRect()

        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        bitmapPaint.shader = shader

        val canvas = Canvas(result)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(drawableRect, roundingRadius.toFloat(), roundingRadius.toFloat(), bitmapPaint)
        if (borderWidth > 0f) {
            canvas.drawRoundRect(borderRect, roundingRadius.toFloat(), roundingRadius.toFloat(), borderPaint)
        }
        canvas.setBitmap(null)

        // Only the converted copy made by getAlphaSafeBitmap goes back to the pool; inBitmap
        // itself is left to Glide.
        if (bitmap != inBitmap) {
            pool.put(bitmap)
        }

        return result
    }

    @Suppress("ComplexMethod", "LongMethod")
    private fun setupShaderMatrixAndDrawRect() {
        var dx: Float
        var dy: Float
        var scale: Float

        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                borderRect.set(bounds)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.reset()
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.FIT_START -> {
                // The fitting matrix only locates the image's outline at the start of bounds.
                // After the inset, the final matrix fills that slightly smaller rect, so the
                // aspect ratio can shift by up to the border width.
                borderRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.START)
                shaderMatrix.mapRect(borderRect)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.FIT_END -> {
                borderRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.END)
                shaderMatrix.mapRect(borderRect)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.FIT_CENTER -> {
                borderRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER)
                shaderMatrix.mapRect(borderRect)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.CENTER_CROP -> {
                borderRect.set(bounds)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.reset()
                dx = 0f
                dy = 0f
                // Compares aspect ratios by cross-multiplying: a wider source scales to the rect's
                // height and is shifted left by half its overflow. Example: a 200x100 source in a
                // 98x98 borderRect with border 2 gives scale 0.98 and dx = (98 - 196 + 1) * 0.5 =
                // -48.5. That truncates to -48 and is then translated by -48 + 1 = -47.
                if (bitmapRect.width() * borderRect.height() > borderRect.width() * bitmapRect.height()) {
                    scale = borderRect.height() / bitmapRect.height()
                    dx = (borderRect.width() - bitmapRect.width() * scale + 1) * 0.5f
                } else {
                    scale = borderRect.width() / bitmapRect.width()
                    dy = (borderRect.height() - bitmapRect.height() * scale + 1) * 0.5f
                }
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(dx.toInt() + borderWidth / 2, dy.toInt() + borderWidth / 2)
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                shaderMatrix.reset()
                // The source is never enlarged here. Example: a 50x40 source in a 100x100 output
                // keeps scale 1, with dx = (100 - 50 + 1) * 0.5 = 25.5, truncated to 25, and dy =
                // 30. The outline before the inset is (25, 30, 75, 70).
                scale = if (bitmapRect.width() <= bounds.width() && bitmapRect.height() <= bounds.height()) {
                    1f
                } else {
                    min(bounds.width() / bitmapRect.width(), bounds.height() / bitmapRect.height())
                }
                dx = ((bounds.width() - bitmapRect.width() * scale + 1) * 0.5f).toInt().toFloat()
                dy = ((bounds.height() - bitmapRect.height() * scale + 1) * 0.5f).toInt().toFloat()
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(dx, dy)
                borderRect.set(bitmapRect)
                shaderMatrix.mapRect(borderRect)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }

            ImageView.ScaleType.CENTER -> {
                borderRect.set(bounds)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.reset()
                // The image is not scaled, only centred in the inset rect. A larger source is cut
                // off by the rounded rect, and a smaller one is padded by the CLAMP edge pixels.
                val dx = ((borderRect.width() - bitmapRect.width() + 1) * 0.5f)
                        .toInt().toFloat()
                val dy = ((borderRect.height() - bitmapRect.height() + 1) * 0.5f)
                        .toInt().toFloat()
                shaderMatrix.setTranslate(dx, dy)
            }

            else -> {
                // Other scale types, such as MATRIX, are laid out like FIT_CENTER.
                borderRect.set(bitmapRect)
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER)
                shaderMatrix.mapRect(borderRect)
                borderRect.inset(borderWidth / 2, borderWidth / 2)
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL)
            }
        }
        // The image fill follows borderRect, the same rect as the border.
        drawableRect.set(borderRect)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RoundedTransformation) {
            return false
        }

        return (other.roundingRadius == roundingRadius
                && other.borderWidth == borderWidth
                && other.borderColor == borderColor
                && other.scaleType == scaleType)
    }

    override fun hashCode(): Int {
        // ID is constant, so the hash varies only with the four settings that equals compares.
        return Objects.hashCode(ID, roundingRadius, borderWidth, borderColor, scaleType)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Each setting is written as four big-endian bytes after the class ID. CAPACITY is the
        // size of an Int or a Float, and scaleType contributes its ordinal.
        messageDigest.update(ByteBuffer.allocate(CAPACITY).putInt(roundingRadius).array())
        messageDigest.update(ByteBuffer.allocate(CAPACITY).putFloat(borderWidth).array())
        messageDigest.update(ByteBuffer.allocate(CAPACITY).putInt(borderColor).array())
        messageDigest.update(ByteBuffer.allocate(CAPACITY).putInt(scaleType.ordinal).array())
    }
}
