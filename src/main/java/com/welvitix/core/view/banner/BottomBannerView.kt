/*
 * Shows a Banner's image in a FrameLayout inflated from BlockBottomBannerBinding at construction.
 * banner() either loads the image through GlideApp, with the rounded placeholder, cross-fade and
 * bordered center-crop transform, or empties the view. onClickListener forwards taps.
 */
package com.welvitix.core.view.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welvitix.common.model.banner.Banner
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockBottomBannerBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class BottomBannerView(context: Context)
    : FrameLayout(context)
{
    lateinit var binding: BlockBottomBannerBinding

    init {
        binding = BlockBottomBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun banner(banner: Banner) {
        // An empty image string skips loading entirely and clears whatever
        // image was bound before.
        if (banner.image.isNotEmpty()) {
            GlideApp
                    .with(this)
                    .load(banner.image)
                    .placeholderGrayRounded12dp()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(
                            Resources.dip(context, 12),
                            Resources.dip(context, 1),
                            ContextCompat.getColor(context, R.color.imageBorder),
                            ImageView.ScaleType.CENTER_CROP
                    )
                    .into(binding.image)
        } else {
            // Clearing through Glide cancels any request still in flight, so an earlier load
            // cannot finish later and fill the view again.
            GlideApp.with(this).clear(binding.image)
            // Leaves the ImageView with no drawable, whatever clear left in it.
            binding.image.setImageDrawable(null)
        }
    }

    fun onClickListener(listener: (() -> Unit)?) {
        // A null listener leaves the view clickable, but taps then do nothing.
        setOnClickListener { listener?.invoke() }
    }
}
