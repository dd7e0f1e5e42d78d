/*
 * A grid card for one deal offer. fillContent either shows the empty placeholder group for null or
 * fills in the image, discount badge, label icon, city, prices, name and favorite handling. The
 * two listeners and the favorites flag are plain fields that are read when a click happens, not
 * when the card is filled. They can therefore be set before or after fillContent, and changes
 * reach cards that are already filled.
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
import com.welvitix.core.databinding.ItemPopularDealGridBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.glide.getCroppedImageUrl
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PopularDealItemGridView : ConstraintLayout {

    constructor(context: Context) : super(context)

    /**
     * Lazy: the layout is inflated only when a method first touches binding, so a card that is
     * never filled or configured has no children.
     */
    private val binding: ItemPopularDealGridBinding by lazy {
        ItemPopularDealGridBinding.inflate(LayoutInflater.from(context), this)
    }

    fun fillContent(dealOffer: DealOffer?) {
        // The placeholder card drops both click handlers, so taps on it reach no listener.
        if (dealOffer == null) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.filledGroup.visibility = View.GONE
            binding.iconFavorites.setOnClickListener(null)
            setOnClickListener(null)
            return
        }
        binding.emptyGroup.visibility = View.GONE
        binding.filledGroup.visibility = View.VISIBLE

        // Uses the big image unless its URL is empty. For example, big "" with a non-empty medium
        // loads the medium URL.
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
            // Free deals hide the badge, but its text is still set, so the next non-free fill only
            // needs to make it visible.
            visibility = if (dealOffer.isFree) View.GONE else View.VISIBLE
            text = context.getString(R.string.deal_list_discount_percent, dealOffer.discount)
        }

        binding.labelIcon.let {
            val labelUrl = dealOffer.label?.icon
            // An empty or missing icon URL hides the view and clears its drawable, so a card
            // filled again never keeps the previous offer's label.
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

        // Null becomes empty text. Whether the city is shown is decided separately by showCity.
        binding.cityName.text = dealOffer.cityTitle ?: ""

        with(binding.priceText) {
            text = if (dealOffer.isFree) context.getString(R.string.free_coupon)
            else context.getString(R.string.price_placeholder, dealOffer.finalPrice)
        }

        with(binding.originalPriceText) {
            visibility = if (dealOffer.isFree) View.GONE else View.VISIBLE
            // The crossed-out original price appears only when neither discount-only flag is set.
            // In every other case the line shows the discount text without strike-through.
            // Assigning paintFlags replaces all existing flags rather than adding to them.
            if (!dealOffer.isOnlyDiscount && !dealOffer.isOnlyDiscountV4) {
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                text = context.getString(R.string.price_placeholder, dealOffer.originalPrice)
            } else {
                paintFlags = Paint.LINEAR_TEXT_FLAG
                text = context.getString(R.string.discount, dealOffer.discount)
            }
        }

        // A tap does nothing unless a favorites listener is set. When favorites are enabled, the
        // check mark flips before the listener gets the offer. When disabled, only the listener
        // runs, and the caller sets the state through favoritesIconChecked.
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

        // The debounced handler looks up dealClickListener at click time, so a null listener makes
        // the tap a no-op.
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

    fun showCity(isShow: Boolean) {
        binding.cityName.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun onDealClickListener(listener: ((DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    fun onDealFavoritesClickListener(listener: ((DealOffer) -> Unit)?) {
        dealFavoritesClickListener = listener
    }
}
