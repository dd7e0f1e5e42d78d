/*
 * Shows one Banner's image in a FrameLayout built from the same BlockBannerViewBinding layout as
 * BannerView. banner() loads the image with GlideApp, and onClickListener forwards taps.
 */
package com.welvitix.core.view.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welvitix.common.model.banner.Banner
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockBannerViewBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class SingleBannerView(context: Context)
    : FrameLayout(context)
{
    lateinit var binding: BlockBannerViewBinding

    init {
        binding = BlockBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun banner(banner: Banner) {
        // The transform gets 12 and 1 through Resources.dip, then the imageBorder color and
        // CENTER_CROP. An empty image string is not checked here and goes to Glide as is.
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

    }

    fun onClickListener(listener: (() -> Unit)?) {
        // The lambda is read at tap time, so passing null makes taps do nothing.
        setOnClickListener { listener?.invoke() }
    }
}
