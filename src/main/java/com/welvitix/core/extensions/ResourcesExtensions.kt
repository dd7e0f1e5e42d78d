/*
 * Converts between dp, sp and pixels using display density. dpToPx reads the given Resources,
 * while the properties read system Resources.
 */
package com.welvitix.core.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            this.displayMetrics
    ).toInt()
}

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

val Int.sp: Float
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity)

/**
 * This truncates, so 5 px at density 2 gives 2 dp.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.toDp: Float
    get() = (this / Resources.getSystem().displayMetrics.density)
