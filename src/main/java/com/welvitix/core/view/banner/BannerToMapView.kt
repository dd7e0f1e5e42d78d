/*
 * Shows a tappable banner of one image and one title, inflated from BlockBannerToMapBinding into
 * this ConstraintLayout when constructed. Callers pick one of three binders for a resource-id
 * title, a plain string title or a GeoBanner. Each loads the image URL with Glide and sets the
 * title, and only the GeoBanner path cross-fades.
 */
package com.welvitix.core.view.banner

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welvitix.common.model.geobanner.GeoBanner
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockBannerToMapBinding
import com.welvitix.core.tools.Resources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class BannerToMapView(context: Context) : ConstraintLayout(context) {
    lateinit var binding: BlockBannerToMapBinding

    init {
        binding = BlockBannerToMapBinding.inflate(LayoutInflater.from(context), this, true)
        // Resolves the theme attribute selectableItemBackground to a drawable and sets it as
        // foreground, so touch feedback is drawn over the image and title.
        foreground = ContextCompat.getDrawable(context, Resources.getResIdFromAttribute(context, R.attr.selectableItemBackground))
    }

    /**
     * first is passed to setText(Int), so it must be a real string resource id or the lookup
     * throws.
     */
    fun bannerWithTitleResAndImage(textResAndImageUrl: Pair<Int, String>) {
        Glide
                .with(this)
                .load(textResAndImageUrl.second)
                .into(binding.image)

        binding.title.setText(textResAndImageUrl.first)
    }

    fun bannerWithTitleAndImage(textResAndImageUrl: Pair<String, String>) {
        Glide
                .with(this)
                .load(textResAndImageUrl.second)
                .into(binding.image)

        binding.title.text = textResAndImageUrl.first
    }

    fun geoBanner(geoBanner: GeoBanner) {
        Glide
                .with(this)
                .load(geoBanner.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)

        binding.title.text = geoBanner.title
    }

    fun onClickListener(listener: (() -> Unit)?) {
        // A null listener still leaves the view clickable, but taps then do nothing.
        setOnClickListener { listener?.invoke() }
    }
}
