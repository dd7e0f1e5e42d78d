/*
 * Renders one deal card in the map carousel and is bound through Epoxy model properties. `offer`
 * fills in the price, discount, label icon and name, stores the offer as the view tag, and
 * installs click handlers. Those handlers read the listener fields and `isFavoritesEnabled` at
 * click time, so values set through the other props take effect without rebinding the offer.
 */
package com.welvitix.ui.map.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Label
import com.welvitix.core.R
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.databinding.BlockMapCarouselItemBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@ModelView
class MapCarouselItemView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(
    context
) {

    var binding: BlockMapCarouselItemBinding = BlockMapCarouselItemBinding.inflate(LayoutInflater.from(context), this)
    private var dealClickListener: ((DealOffer) -> Unit)? = null
    private var dealFavoritesClickListener: ((DealOffer) -> Unit)? = null
    /**
     * When true, a favorites tap flips the checked state locally before the callback runs. When
     * false, only the callback runs.
     */
    private var isFavoritesEnabled = true

    @ModelProp
    fun image(dealImage: String?) {
        // A null URL is passed to Glide as an empty string. The corner and border sizes are
        // converted from dp to pixels.
        GlideApp.with(this).load(dealImage.orEmpty())
            .placeholderGrayRounded8dp()
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                Resources.dip(context, 8),
                Resources.dip(context, 1),
                ContextCompat.getColor(context, R.color.imageBorder),
                ImageView.ScaleType.CENTER_CROP
            ).into(binding.imageDeal)
    }

    @ModelProp
    fun favoritesIconVisibility(showFavoritesIcon: Boolean) {
        binding.iconFavorites.isVisible = showFavoritesIcon
    }

    @ModelProp
    fun favoritesIconEnabled(isLike: Boolean) {
        binding.iconFavorites.isChecked = isLike
    }

    @ModelProp
    fun favoritesEnabled(isEnabled: Boolean) {
        isFavoritesEnabled = isEnabled
    }

    @ModelProp
    fun offer(dealOffer: DealOffer) {
        tag = dealOffer
        // For a free deal, both the original price and the discount are hidden, and the price text
        // shows the free-coupon string.
        binding.textOriginalPrice.isVisible = !dealOffer.isFree

        // A discount-only offer reuses the original-price field to show the discount without
        // strike-through. For example, with a discount of 20, it shows the `discount` string
        // formatted with 20.
        if (dealOffer.isOnlyDiscount || dealOffer.isOnlyDiscountV4) {
            binding.textOriginalPrice.paintFlags = Paint.LINEAR_TEXT_FLAG
            binding.textOriginalPrice.text = binding.textOriginalPrice.context.getString(
                com.welvitix.R.string.discount, dealOffer.discount
            )
        } else {
            // The paint flags are always reset in both branches, so a reused view does not keep
            // the strike-through from a previous offer.
            binding.textOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.textOriginalPrice.text = binding.textOriginalPrice.context.getString(
                com.welvitix.R.string.price_placeholder, dealOffer.originalPrice
            )
        }

        binding.textDiscount.isVisible = !dealOffer.isFree
        if (!dealOffer.isFree) {
            binding.textDiscount.text = binding.textDiscount.context.getString(
                com.welvitix.R.string.deal_list_discount_percent, dealOffer.discount
            )
        }

        val labelIcon = binding.labelIcon
        val label: Label? = dealOffer.label
        // The icon is cleared as well as hidden, so a reused view cannot show an icon from an
        // earlier offer.
        if (label == null || label.icon.isNullOrEmpty()) {
            labelIcon.isVisible = false
            labelIcon.setImageDrawable(null)
        } else {
            labelIcon.isVisible = true
            GlideApp.with(labelIcon).load(label.icon).centerInside().into(labelIcon)
        }

        binding.textPrice.text = if (dealOffer.isFree) {
            binding.textPrice.context.getString(com.welvitix.R.string.free_coupon)
        } else {
            binding.textPrice.context.getString(com.welvitix.R.string.price_placeholder, dealOffer.finalPrice)
        }
        binding.textDealName.text = dealOffer.shortName

        // If no favorites listener is set, a tap does nothing, not even toggle the check mark.
        binding.iconFavorites.setOnClickListener {
            dealFavoritesClickListener?.let {
                if (isFavoritesEnabled) {
                    binding.iconFavorites.isChecked = binding.iconFavorites.isChecked.not()
                    it.invoke(dealOffer)
                } else {
                    it.invoke(dealOffer)
                }
            }
        }
        // A tap on the whole card reports the offer bound at that moment.
        setOnClickListener { dealClickListener?.invoke(dealOffer) }
    }

    @CallbackProp
    fun onDealClickListener(listener: ((DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    @CallbackProp
    fun onDealFavoritesClickListener(listener: ((DealOffer) -> Unit)?) {
        dealFavoritesClickListener = listener
    }

}
