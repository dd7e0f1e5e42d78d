/*
 * A list card for one deal offer. It is inflated eagerly in its only constructor, so binding is
 * always ready. fillContent toggles between the empty and filled groups and fills in the image,
 * badges, prices, name and favorite toggle. City text and visibility come only from city(). The
 * click listeners and favorites flag are fields that are read when a tap happens.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.R
import com.welvitix.core.databinding.ItemPopularDealBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.glide.getCroppedImageUrl
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PopularDealItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        binding = ItemPopularDealBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Assigned in the constructor, so any access after construction is safe from the
     * uninitialized-lateinit exception.
     */
    lateinit var binding: ItemPopularDealBinding

    fun fillContent(dealOffer: DealOffer?) {
        // The null case switches the groups only and leaves any click handlers set by an earlier
        // fill in place.
        if (dealOffer == null) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.filledGroup.visibility = View.GONE
            return
        }
        binding.emptyGroup.visibility = View.GONE
        binding.filledGroup.visibility = View.VISIBLE

        // The big image is preferred. When its URL is empty, the medium one is loaded instead.
        val picUrl = if (dealOffer.images.big.isEmpty()) dealOffer.images.medium else dealOffer.images.big

        GlideApp.with(this)
            .load(picUrl.getCroppedImageUrl())
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                Resources.dip(context, 8),
                Resources.dip(context, 1),
                ContextCompat.getColor(context, R.color.imageBorder),
                ImageView.ScaleType.CENTER_CROP
            )
            .into(binding.image)

        with(binding.discountText) {
            // The discount badge is hidden for free offers, yet its text is still refreshed.
            visibility = if (dealOffer.isFree) View.GONE else View.VISIBLE
            text = context.getString(R.string.deal_list_discount_percent, dealOffer.discount)
        }

        binding.labelIcon.let {
            val labelUrl = dealOffer.label?.icon
            // A missing or empty icon URL hides the icon and removes its drawable, so a card that
            // is filled again shows no stale label.
            if (labelUrl.isNullOrEmpty()) {
                it.visibility = View.GONE
                it.setImageDrawable(null)
            } else {
                it.visibility = View.VISIBLE
                GlideApp.with(it)
                    .load(labelUrl)
                    .centerInside()
                    .into(it)
            }
        }

        with(binding.priceText) {
            text = if (dealOffer.isFree) context.getString(R.string.free_coupon)
            else context.getString(R.string.price_placeholder, dealOffer.finalPrice)
        }

        with(binding.originalPriceText) {
            visibility = if (dealOffer.isFree) View.GONE else View.VISIBLE
            // Only when both discount-only flags are false does this line show the original price,
            // with a strike-through. Otherwise it shows the discount in plain paint. Either
            // assignment overwrites every other paint flag.
            if (!dealOffer.isOnlyDiscount && !dealOffer.isOnlyDiscountV4) {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                text = context.getString(R.string.price_placeholder, dealOffer.originalPrice)
            } else {
                paintFlags = Paint.LINEAR_TEXT_FLAG
                text = context.getString(R.string.discount, dealOffer.discount)
            }
        }

        // Without a favorites listener a tap is ignored. When favorites are enabled, the checked
        // state is flipped first and the listener is then called with the offer. When disabled,
        // the listener is called without any local toggle.
        with(binding.iconFavorites) {
            this.setOnClickListener {
                dealFavoritesClickListener?.let {
                    if (isFavoritesEnabled) {
                        this.isChecked = !this.isChecked
                        it(dealOffer)
                    } else it(dealOffer)
                }
            }
        }

        binding.nameText.text = dealOffer.shortName

        // The debounced tap reads dealClickListener when it fires, so a listener set after filling
        // still applies.
        this.setOnClickListenerWithDebounce {
            dealClickListener?.invoke(dealOffer)
        }
    }

    fun favoritesIconChecked(isLike: Boolean) {
        binding.iconFavorites.isChecked = isLike
    }

    fun favoritesEnabled(isEnabled: Boolean) {
        isFavoritesEnabled = isEnabled
    }

    private var dealClickListener: ((DealOffer) -> Unit)? = null
    private var dealFavoritesClickListener: ((DealOffer) -> Unit)? = null
    private var isFavoritesEnabled = false

    /**
     * Null or empty city hides the city text and shows spaceAfterPrice in its place. For example,
     * "" hides the city and shows the spacer, while "Riga" shows the city and hides the spacer.
     */
    fun city(city: String?) {
        binding.cityName.text = city ?: ""
        binding.cityName.visibility = if (city.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.spaceAfterPrice.visibility = if (city.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun onDealClickListener(listener: ((DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    fun onDealFavoritesClickListener(listener: ((DealOffer) -> Unit)?) {
        dealFavoritesClickListener = listener
    }
}
