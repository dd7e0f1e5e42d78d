/*
 * Epoxy item view for one selection banner, used on its own and inside SelectionCarousel. The
 * banner prop either loads the image with a gray placeholder, cross-fade and border transform, or
 * clears the image view when the banner has no image; the callback prop sets or clears the whole
 * view's click handler.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.banner.Banner
import com.welvitix.core.R
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.dip
import com.welvitix.databinding.BlockSelectionBannerBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class SelectionBannerView(context: Context) : FrameLayout(context) {

    var binding: BlockSelectionBannerBinding = BlockSelectionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun banner(banner: Banner) {
        if (banner.image.isNotEmpty()) {
            GlideApp.with(this)
                .load(banner.image)
                .placeholderGrayRounded12dp()
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(context.dip(12), context.dip(1), ContextCompat.getColor(context, R.color.imageBorder), ImageView.ScaleType.CENTER_CROP)
                .into(binding.image)
        } else {
            // Clearing the Glide request cancels any load still pending from an earlier banner,
            // and the null drawable drops its old picture, so a recycled view with an empty image
            // shows nothing.
            GlideApp.with(this).clear(binding.image)
            binding.image.setImageDrawable(null)
        }
    }

    @CallbackProp
    fun onClickListener(listener: (() -> Unit)?) {
        when (listener) {
            null -> setOnClickListener(null)
            else -> setOnClickListener { listener() }
        }
    }
}
