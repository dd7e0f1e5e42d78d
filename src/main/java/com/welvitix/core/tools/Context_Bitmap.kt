package com.welvitix.core.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun Context.getBitmapFromVectorDrawable(drawableId: Int, width: Int = 0, height: Int = 0): Bitmap {
    var bitmap = BitmapFactory.decodeResource(resources, drawableId)

    // Copying to a mutable ARGB_8888 bitmap fixes the pixel format before scaling.
    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    // A zero size falls back to a third of the decoded size
    bitmap = Bitmap.createScaledBitmap(
        bitmap,
        if (width == 0) bitmap.width / 3 else width,
        if (height == 0) bitmap.height / 3 else height,
        true
    )

    return bitmap
}
