/*
 * Kotlin extension that supplies defaults read from context: a border width from
 * Resources.dip(context, 1) and the imageBorder colour. It then delegates to the four-argument
 * transform of GlideRequest.
 */
@file:JvmName("GlideRequestKt")

package com.welvitix.core.glide

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welvitix.core.R
import com.welvitix.core.tools.Resources

fun GlideRequest<*>.transform(
        context: Context,
        cornerRadius: Int,
        borderWidth: Int = Resources.dip(context, 1),
        borderColor: Int = ContextCompat.getColor(context, R.color.imageBorder),
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) = transform(cornerRadius, borderWidth, borderColor, scaleType)
