/*
 * Produces a blurred image for Glide by shrinking the input to a tenth of its size and running the
 * RenderScript intrinsic blur over that small copy. One RenderScript context is created with the
 * object and serves every transform call. The disk cache key holds only the class name, because
 * the radius and the scale are constants.
 */
package com.welvitix.core.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

class BlurTransformation(context: Context) : BitmapTransformation() {

    companion object {
        private const val BLUR_RADIUS = 7.5f
        private const val BITMAP_SCALE = 0.1f

        private val ID = BlurTransformation::class.java.name
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    private val renderScript = RenderScript.create(context)

    /**
     * outWidth and outHeight are not read. A 400x300 input yields a 40x30 blurred bitmap that the
     * view scales back up, so the 7.5 radius spreads over roughly ten times as many displayed
     * pixels.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = Bitmap.createScaledBitmap(
                toTransform,
                (toTransform.width * BITMAP_SCALE).roundToInt(),
                (toTransform.height * BITMAP_SCALE).roundToInt(),
                false
        )

        val input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val output = Allocation.createTyped(renderScript, input.type)

        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setInput(input)
        script.setRadius(BLUR_RADIUS)
        script.forEach(output)
        output.copyTo(bitmap)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
