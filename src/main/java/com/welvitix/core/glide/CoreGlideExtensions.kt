/*
 * Java-callable helpers that add rounded-corner cropping, or a shared grey or gradient
 * placeholder, to any Glide request options. The transform overloads wrap RoundedTransformation,
 * so a cornerRadius of zero or less throws. Each placeholder helper sets one drawable for the
 * loading, error and null-model states.
 */
package com.welvitix.core.glide

import android.widget.ImageView
import com.welvitix.core.R
import com.bumptech.glide.request.BaseRequestOptions

object CoreGlideExtensions {

    @JvmStatic
    @JvmOverloads
    fun transform(options: BaseRequestOptions<*>, cornerRadius: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP): BaseRequestOptions<*> {
        return options.transform(RoundedTransformation(cornerRadius, scaleType = scaleType))
    }

    @JvmStatic
    fun transform(options: BaseRequestOptions<*>, cornerRadius: Int, borderWidth: Int, borderColor: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP): BaseRequestOptions<*> {
        return options.transform(RoundedTransformation(cornerRadius, borderWidth.toFloat(), borderColor, scaleType))
    }

    /**
     * fallback covers a null model and error covers a failed load, so the same grey shape shows in
     * all three states.
     */
    @JvmStatic
    fun placeholderGrayRounded4dp(options: BaseRequestOptions<*>) = options
            .placeholder(R.drawable.bg_grey_round_4dp)
            .error(R.drawable.bg_grey_round_4dp)
            .fallback(R.drawable.bg_grey_round_4dp)

    @JvmStatic
    fun placeholderGrayRounded8dp(options: BaseRequestOptions<*>) = options
            .placeholder(R.drawable.bg_grey_round_8dp)
            .error(R.drawable.bg_grey_round_8dp)
            .fallback(R.drawable.bg_grey_round_8dp)

    @JvmStatic
    fun placeholderGrayRounded10dp(options: BaseRequestOptions<*>) = options
            .placeholder(R.drawable.bg_grey_round_10dp)
            .error(R.drawable.bg_grey_round_10dp)
            .fallback(R.drawable.bg_grey_round_10dp)

    @JvmStatic
    fun placeholderGrayRounded12dp(options: BaseRequestOptions<*>) = options
            .placeholder(R.drawable.bg_grey_round_12dp)
            .error(R.drawable.bg_grey_round_12dp)
            .fallback(R.drawable.bg_grey_round_12dp)

    @JvmStatic
    fun placeholderGradientRounded8dp(options: BaseRequestOptions<*>) = options
            .placeholder(R.drawable.bg_white_to_black_gradient_round_8dp)
            .error(R.drawable.bg_white_to_black_gradient_round_8dp)
            .fallback(R.drawable.bg_white_to_black_gradient_round_8dp)
}
