/*
 * Turns a category color into a Drawable. A flat color becomes a plain ColorDrawable, or a
 * RoundFillDrawable when the corner radius is positive. A two-color gradient becomes a
 * left-to-right GradientDrawable.
 */
package com.welvitix.core.drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.welvitix.core.viewmodel.CategoryViewModel.Color

fun Color.toDrawable(cornerRadius: Int = 0): Drawable =
        when (this) {
            is Color.Flat ->
                if (cornerRadius > 0) {
                    RoundFillDrawable(color, cornerRadius.toFloat())
                } else {
                    ColorDrawable(color)
                }
            is Color.Gradient -> {
                GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(first, second)
                ).apply {
                    // A zero or negative radius leaves the gradient's corners square.
                    if (cornerRadius > 0) {
                        this.cornerRadius = cornerRadius.toFloat()
                    }
                }
            }
        }
