/*
 * Renders up to two deal offers side by side as a left and a right card, and shows an empty
 * placeholder for any null slot. The host sets the tap callbacks and the favorites mode, then
 * calls fillContent with the offers. The callbacks and the mode are read when a tap happens, not
 * when the cards are filled, so they can be set in either order. favoritesIconChecked sets the
 * heart icon on both cards at once.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockRecommendationItemsBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.glide.getCroppedImageUrl
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class DealItemGridView : ConstraintLayout {

    /**
     * When true, a favorites tap flips the icon's checked state before the callback runs. When
     * false, only the callback runs. The value is read at tap time, so changing it also affects
     * cards that are already filled.
     */
    private var isFavoritesEnabled: Boolean = false
    /**
     * Read on each card tap, not captured in fillContent, so a listener set after filling still
     * takes effect.
     */
    private var dealClickListener: ((dealOffer: DealOffer) -> Unit)? = null
    private var dealFavoritesClickListener: ((offer: DealOffer) -> Unit)? = null

    constructor(context: Context) : super(context)

    /**
     * Holds the two tap targets in order: index 0 is the left card and index 1 is the right card.
     * fillContent picks from this list by offer index.
     */
    private val dealOfferViews = mutableListOf<View>()
    lateinit var binding: BlockRecommendationItemsBinding

    init {
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = BlockRecommendationItemsBinding.inflate(LayoutInflater.from(context), this)

        dealOfferViews.add(binding.recommendItemLeft)
        dealOfferViews.add(binding.recommendItemRight)
    }

    /**
     * Expects at most two entries, because an index of 2 or more has no matching entry in
     * dealOfferViews and would throw.
     */
    fun fillContent(dealOffers: List<DealOffer?>) {
        dealOffers.forEachIndexed { index, offer ->

            val parentView = dealOfferViews[index]

            // Odd indexes go to the right grid and even indexes to the left grid: index 0 goes
            // left and index 1 goes right.
            val gridBindingList = if (index != 0 && index % 2 != 0) {
                listOf(binding.popularDealGridRight)
            } else {
                listOf(binding.popularDealGridLeft)
            }

            gridBindingList.forEach { gridBinding ->

                if (offer == null) {
                    gridBinding.emptyGroup.isVisible = true
                    gridBinding.filledGroup.isVisible = false
                    // Clearing both listeners keeps a tap on an empty slot from reporting the
                    // offer that was shown there before.
                    gridBinding.iconFavorites.setOnClickListener(null)
                    parentView.setOnClickListener(null)
                } else {
                    gridBinding.emptyGroup.isVisible = false
                    gridBinding.filledGroup.isVisible = true

                    // Uses the big image and falls back to the medium one when the big one is
                    // empty.
                    val image = offer.images.run { if (big.isEmpty()) medium else big }

                    GlideApp.with(parentView)
                        .load(image.getCroppedImageUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(
                            Resources.dip(parentView.context, 8),
                            Resources.dip(parentView.context, 1),
                            ContextCompat.getColor(parentView.context, R.color.imageBorder),
                            ImageView.ScaleType.CENTER_CROP
                        )
                        .into(gridBinding.image)

                    gridBinding.discountText.apply {
                        // For free offers the discount text is still set; only its visibility
                        // changes.
                        isVisible = !offer.isFree

                        // скидка
                        text = context.getString(R.string.deal_list_discount_percent, offer.discount)
                    }

                    gridBinding.labelIcon.apply {
                        offer.label.let {
                            // With no label, or a label without an icon, the icon is hidden and
                            // its drawable cleared, so a refilled slot shows no stale icon.
                            if (it == null || it.icon.isNullOrEmpty()) {
                                isVisible = false
                                setImageDrawable(null)
                            } else {
                                isVisible = true
                                GlideApp.with(this)
                                    .load(it.icon)
                                    .centerInside()
                                    .into(this)
                            }
                        }
                    }

                    gridBinding.priceText.apply {
                        // Цена со скидкой
                        text = if (offer.isFree) {
                            context.getString(R.string.free_coupon)
                        } else {
                            context.getString(R.string.price_placeholder, offer.finalPrice)
                        }
                    }

                    gridBinding.originalPriceText.apply {
                        isVisible = !offer.isFree
                        // paintFlags is assigned, not combined with existing flags, so this branch
                        // also removes a strike-through left by an earlier fill.
                        if (offer.isOnlyDiscount || offer.isOnlyDiscountV4) {
                            paintFlags = Paint.LINEAR_TEXT_FLAG
                            text = context.getString(R.string.discount, offer.discount)
                        } else {
                            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            // Основная цена с учетом маркетинговой скидки
                            text = context.getString(R.string.price_placeholder, offer.originalPrice)
                        }
                    }

                    gridBinding.iconFavorites.apply {

                        setOnClickListener {

                            // If no favorites callback is set, a tap does nothing, and the icon is
                            // not toggled either.
                            with(dealFavoritesClickListener) {
                                this?.let {
                                    if (isFavoritesEnabled) {
                                        // The callback receives only the offer, not the new
                                        // checked state.
                                        this@apply.isChecked = !this@apply.isChecked
                                        this(offer)
                                    } else {
                                        this(offer)
                                    }
                                }
                            }
                        }
                    }

                    gridBinding.cityName.apply {
                        // A null or empty city title blanks the text and hides the view.
                        if (offer.cityTitle.isNullOrEmpty()) {
                            setText("")
                            isVisible = false
                        } else {
                            setText(offer.cityTitle)
                            isVisible = true
                        }
                    }

                    gridBinding.nameText.apply {
                        text = offer.shortName
                    }

                    // This card tap is debounced, while the favorites icon tap above is not.
                    parentView.setOnClickListenerWithDebounce({
                        dealClickListener?.invoke(offer)
                    })
                }
            }
        }
    }

    /**
     * Sets both icons, including the icon on a slot that shows the empty placeholder.
     */
    fun favoritesIconChecked(isLike: Boolean) {
        binding.run {

            listOf(popularDealGridLeft, popularDealGridRight).forEach {

                it.iconFavorites.isChecked = isLike

            }
        }
    }

    /**
     * Only taps made after this call see the new value.
     */
    fun favoritesEnabled(isEnabled: Boolean) {
        isFavoritesEnabled = isEnabled
    }

    // Обработчик клика на карточку предложения
    fun onDealClickListener(listener: ((dealOffer: DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    // Обработчик для кнопки "Избранное"
    fun onDealFavoritesClickListener(listener: ((dealOffer: DealOffer) -> Unit)?) {
        dealFavoritesClickListener = listener
    }
}
