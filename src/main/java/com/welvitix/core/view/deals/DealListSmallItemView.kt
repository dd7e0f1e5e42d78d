/*
 * A compact deal card whose layout is inflated once in the constructor and then filled in by
 * separate calls: image, name, favorite state and offer. offer chooses between a full binding and
 * a stub binding that hides every detail widget, and both paths attach the card click. The click
 * handlers read the stored listeners and the favorites flag only when tapped, so the setters can
 * be called before or after offer.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockCouponSmallBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.glide.getCroppedImageUrl
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.core.tools.Resources
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class DealListSmallItemView : ConstraintLayout {

    var binding: BlockCouponSmallBinding
    private var isFavoritesEnabled = false
    private var dealClickListener: ((DealOffer) -> Unit)? = null
    private var dealFavoritesClickListener: ((DealOffer) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = BlockCouponSmallBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null image becomes an empty-string model, and the 8dp and 1dp sizes are converted to
     * pixels before being passed with the imageBorder color and center crop to the custom
     * transform.
     */
    fun image(dealImage: String?) {
        GlideApp.with(this)
            .load(dealImage?.getCroppedImageUrl() ?: "")
            .placeholderGrayRounded8dp()
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                Resources.dip(context, 8),
                Resources.dip(context, 1),
                ContextCompat.getColor(context, R.color.imageBorder),
                ImageView.ScaleType.CENTER_CROP,
            ).into(binding.image)
    }

    fun favoritesIconChecked(isLike: Boolean) {
        binding.iconFavorites.isChecked = isLike
    }

    fun favoritesEnabled(isEnabled: Boolean) {
        this.isFavoritesEnabled = isEnabled
    }

    fun name(name: String) {
        binding.nameText.text = name
    }

    /**
     * The stub flag alone decides the path; name and image are bound separately and are never
     * touched here.
     */
    fun offer(dealOffer: DealOffer) {
        if (dealOffer.isStub) {
            bindStub(dealOffer)
        } else {
            bindOffer(dealOffer)
        }
    }

    /**
     * Each widget is made visible explicitly, so a view that was hidden by an earlier bindStub
     * shows again when it is rebound with a real offer.
     */
    private fun bindOffer(dealOffer: DealOffer) {
        binding.discountText.apply {
            // A free offer hides the discount, and the price line shows the free_coupon text
            // instead of finalPrice.
            if (dealOffer.isFree.not()) {
                isVisible = true
                text = context.getString(R.string.deal_list_discount_percent, dealOffer.discount)
            } else {
                isGone = true
            }
        }

        binding.priceText.apply {
            isVisible = true
            text = if (dealOffer.isFree) {
                context.getString(R.string.free_coupon)
            } else {
                context.getString(R.string.price_placeholder, dealOffer.finalPrice)
            }
        }

        binding.boughtText.apply {
            isVisible = true
            text = dealOffer.bought.toString()
        }

        binding.iconFavorites.apply {
            isVisible = true
            // The lambda captures this dealOffer. With favorites enabled, the check toggles
            // locally before the callback runs; otherwise only the callback runs. With no listener
            // set, a tap does nothing.
            setOnClickListener {
                dealFavoritesClickListener?.let {
                    if (isFavoritesEnabled) {
                        setChecked(!isChecked)
                        it.invoke(dealOffer)
                    } else {
                        it.invoke(dealOffer)
                    }
                }
            }
        }

        binding.addressText.apply {
            if (dealOffer.sites.isNotEmpty()) {
                isVisible = true
                val firstSite = dealOffer.sites.first()
                // For example, three sites give the first site's label plus the plural text for 2
                // more; one site gives the label alone.
                val siteMoreCount = dealOffer.sites.size - 1
                // A non-empty metro name is preferred over the site name as the label.
                val text = if (firstSite.metro?.name.isNullOrEmpty().not()) {
                    if (siteMoreCount > 0) {
                        context.getString(
                            R.string.deal_list_addresses,
                            firstSite.metro?.name,
                            context.resources.getQuantityString(R.plurals.deal_list_addresses, siteMoreCount, siteMoreCount),
                        )
                    } else {
                        firstSite.metro?.name
                    }
                } else {
                    if (siteMoreCount > 0) {
                        context.getString(
                            R.string.deal_list_addresses,
                            firstSite.name,
                            context.resources.getQuantityString(R.plurals.deal_list_addresses, siteMoreCount, siteMoreCount),
                        )
                    } else {
                        firstSite.name
                    }
                }
                this.text = text

                if (firstSite.metro?.name.isNullOrEmpty().not()) {
                    val metroIcon = R.drawable.ic_metro
                    // A missing metro color falls back to the default color, while a malformed
                    // color string makes Color.parseColor throw.
                    val metroColor = firstSite.metro?.color?.let { Color.parseColor(it) }
                        ?: ContextCompat.getColor(context, R.color.materialBlackWithOpacity90)
                    // mutate keeps the tint from spreading to other users of the shared metro
                    // drawable.
                    val drawable = ContextCompat.getDrawable(context, metroIcon)?.mutate()
                        ?.apply { setTint(metroColor) }
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    // This clears a metro icon left from an earlier binding.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            } else {
                // Invisible rather than gone keeps the address row's space in the layout.
                isInvisible = true
            }
        }

        binding.ratingAndReviewsCountView.apply {
            // Hidden when isFrendiFlavor returns true.
            isVisible = isFrendiFlavor().not() && dealOffer.isStub.not()
            rating(dealOffer.rating)
            reviewsCount(dealOffer.reviewCount)
        }

        setOnClickListener {
            dealClickListener?.invoke(dealOffer)
        }
    }

    /**
     * Hides the price, counters, favorites, address and rating, yet the card stays clickable.
     */
    private fun bindStub(dealOffer: DealOffer) {
        binding.discountText.isGone = true
        binding.priceText.isGone = true
        binding.boughtText.isGone = true
        binding.iconFavorites.isGone = true
        binding.iconFavorites.isGone = true
        binding.addressText.isGone = true
        binding.ratingAndReviewsCountView.isGone = true
        setOnClickListener {
            dealClickListener?.invoke(dealOffer)
        }
    }

    /**
     * Passing null removes the card click callback.
     */
    fun onDealClickListener(listener: ((DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    fun onDealFavoritesClickListener(listener: (DealOffer) -> Unit) {
        dealFavoritesClickListener = listener
    }
}
