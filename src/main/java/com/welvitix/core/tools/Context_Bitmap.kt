/*
 * Renders a drawable resource into a mutable bitmap scaled to a requested size, or to a third of
 * its own size by default.
 */
package com.welvitix.core.tools

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

fun Context.getBitmapFromVectorDrawable(drawableId: Int, width: Int = 0, height: Int = 0): Bitmap {
    // A resource that yields no drawable fails here with a NullPointerException.
    var bitmap = ContextCompat.getDrawable(this, drawableId)!!.toBitmap()

    // With the default sizes, a 300 by 90 drawable becomes a 100 by 30 bitmap.
    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    // A zero size falls back to a third of the drawable's size
    bitmap = Bitmap.createScaledBitmap(
        bitmap,
        if (width == 0) bitmap.width / 3 else width,
        if (height == 0) bitmap.height / 3 else height,
        true
    )

    return bitmap
}
