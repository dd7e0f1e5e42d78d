/*
 * Epoxy item view that shows a main-screen banner image: the banner prop loads the image into the
 * inflated layout with Glide, and the callback prop sets or clears the click handler on the whole
 * view.
 */
package com.welvitix.ui.root.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.welvitix.common.model.banner.Banner
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.dip
import com.welvitix.databinding.BlockMainScreenBannerBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MainScreenBannerView(context: Context) : FrameLayout(context) {

    /**
     * Inflated once at construction with this view as parent; the same binding is reused for every
     * banner bound later.
     */
    var binding: BlockMainScreenBannerBinding = BlockMainScreenBannerBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun banner(banner: Banner) {
        // Each call starts a new cross-faded load into imageView with a transform sized by 8dp
        // converted through dip, scoped to this view through GlideApp.with(this).
        GlideApp.with(this)
            .load(banner.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(context.dip(8))
            .into(binding.imageView)
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        when (listener) {
            // A null listener removes the handler, so a recycled view keeps no click action from
            // its previous model.
            null -> setOnClickListener(null)
            else -> setOnClickListener { listener() }
        }
    }
}
