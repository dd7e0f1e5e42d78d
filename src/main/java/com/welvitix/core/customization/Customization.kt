/*
 * Supplies per-category artwork and colour, looked up by category id: a bitmap that may be null, a
 * drawable resource id, and a colour int.
 */
package com.welvitix.core.customization

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

interface Customization {
    fun getCategoryVectorDrawable(context: Context, categoryId: String): Bitmap?

    @DrawableRes
    fun getCategoryIconResourceId(id: String): Int

    @ColorInt
    fun getCategoryColor(categoryId: String): Int
}
