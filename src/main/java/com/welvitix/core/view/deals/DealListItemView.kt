/*
 * Binds one deal to a list cell built from the BlockCouponBinding layout, which is inflated
 * directly into this ConstraintLayout. label(), offer() and image() each fill their own part and
 * can be called again when the view is reused for another deal. The click and favorites listeners
 * are looked up only when a tap happens, so they can be set before or after offer(). image() keeps
 * its last Glide target and pre-draw listener in fields so the next call can cancel them before
 * starting a new load.
 */
package com.welvitix.core.view.deals

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Label
import com.welvitix.core.R
import com.welvitix.core.databinding.BlockCouponBinding
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.Resources
import com.welvitix.core.tools.isFrendiFlavor
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DealListItemView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with this view as parent, so the layout's children become children of the cell
     * itself.
     */
    var binding: BlockCouponBinding
    private var dealClickListener: ((DealOffer) -> Unit)? = null
    private var dealFavoritesClickListener: ((DealOffer) -> Unit)? = null
    /**
     * When true, a favorites tap flips the heart locally before calling the listener; when false,
     * only the listener runs and the caller sets the state through favoritesIconChecked.
     */
    private var isFavoritesEnabled = false
    /**
     * The custom target of the last stub-image load, kept so the next image() call can clear it.
     */
    private var stubTarget: CustomTarget<Drawable>? = null
    /**
     * The pre-draw listener registered by the last non-stub image() call, kept so a rebind can
     * remove it if it has not fired yet.
     */
    private var pendingPreDraw: ViewTreeObserver.OnPreDrawListener? = null

    init {
        binding = BlockCouponBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The badge shows only for a non-null label with a non-blank fontColor; otherwise it is GONE.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun label(label: Label?) {
        with(binding.textLabel) {
            if (label != null && !label.fontColor.isNullOrBlank()) {
                visibility = View.VISIBLE
                text = label.title
                val backgroundDrawable = R.drawable.round_rect_4dp.let { res ->
                    val backgroundColor = if (label.colorBackground.isNullOrBlank()) {
                        ContextCompat.getColor(context, R.color.materialBlackWithOpacity60)
                    } else {
                        Color.parseColor(label.colorBackground)
                    }
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other users of round_rect_4dp.
                    ContextCompat.getDrawable(context, res)?.mutate()?.apply { setTint(backgroundColor) }
                }
                background = backgroundDrawable
                val textColor = if (label.fontColor.isNullOrBlank()) {
                    ContextCompat.getColor(context, android.R.color.white)
                } else {
                    Color.parseColor(label.fontColor)
                }
                setTextColor(textColor)
            } else {
                visibility = View.GONE
            }
        }
    }

    fun offer(dealOffer: DealOffer) {
        // A stub hides every text, the rating and the heart, but still gets the whole-view click
        // listener at the end of offer().
        if (dealOffer.isStub) {
            binding.ratingAndReviewsCountView.visibility = View.GONE
            binding.textOriginalPrice.visibility = View.GONE
            binding.textDiscount.visibility = View.GONE
            binding.textPrice.visibility = View.GONE
            binding.textDealName.visibility = View.GONE
            binding.textBought.visibility = View.GONE
            binding.iconFavorites.visibility = View.GONE
            binding.textAddress.visibility = View.GONE
        } else {
            with(binding.textOriginalPrice) {
                visibility = if (!dealOffer.isStub && !dealOffer.isFree) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Discount-only offers reuse the original-price field for the discount text
                // without strikethrough. Assigning the flags outright also clears a strikethrough
                // left from an earlier bind.
                if (dealOffer.isOnlyDiscount || dealOffer.isOnlyDiscountV4) {
                    paintFlags = Paint.LINEAR_TEXT_FLAG
                    text = context.getString(R.string.discount, dealOffer.discount)
                } else {
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    text = context.getString(R.string.price_placeholder, dealOffer.originalPrice)
                }
            }

            with(binding.textDiscount) {
                if (dealOffer.isFree || dealOffer.isStub) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.deal_list_discount_percent, dealOffer.discount)
                }
            }

            // The price is always shown; free offers get the free-coupon string instead of
            // finalPrice.
            with(binding.textPrice) {
                visibility = View.VISIBLE
                text = if (dealOffer.isFree || dealOffer.isStub) {
                    context.getString(R.string.free_coupon)
                } else {
                    context.getString(R.string.price_placeholder, dealOffer.finalPrice)
                }
            }

            with(binding.textDealName) {
                visibility = View.VISIBLE
                text = dealOffer.shortName
            }

            with(binding.textBought) {
                visibility = View.VISIBLE
                // Free offers use the "got" wording and paid ones the "bought" wording, with the
                // same count.
                text = if (dealOffer.isFree || dealOffer.isStub) {
                    context.getString(R.string.deal_list_got, dealOffer.bought)
                } else {
                    context.getString(R.string.deal_list_bought, dealOffer.bought)
                }
            }

            binding.iconFavorites.let { iconFavorites ->
                iconFavorites.visibility = View.VISIBLE
                // The lambda captures this dealOffer, and each bind replaces it. If no favorites
                // listener is set, a tap does nothing at all.
                iconFavorites.setOnClickListener {
                    dealFavoritesClickListener?.let { listener ->
                        if (isFavoritesEnabled) {
                            iconFavorites.isChecked = !iconFavorites.isChecked
                            listener.invoke(dealOffer)
                        } else listener.invoke(dealOffer)
                    }
                }
            }

            with(binding.textAddress) {
                if (dealOffer.sites.isNotEmpty()) {
                    visibility = View.VISIBLE
                    val firstSite = dealOffer.sites.first()
                    // The number of sites beyond the first. For example, 3 sites give 2, so the
                    // text becomes the first name plus the plural clarifier for 2; 1 site gives 0
                    // and shows just the name.
                    val countAddress = dealOffer.sites.size - 1
                    val metro = firstSite.metro
                    val metroName = metro?.name
                    // Without a metro or with an empty metro name, the site name is used and any
                    // metro icon left from a previous bind is removed.
                    if (metro == null || metroName == null || metroName.isEmpty()) {
                        text = if (countAddress > 0) {
                            val clarifier = context.resources.getQuantityString(
                                R.plurals.deal_list_addresses,
                                countAddress,
                                countAddress
                            )
                            context.getString(R.string.deal_list_addresses, firstSite.name, clarifier)
                        } else {
                            firstSite.name
                        }
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else {
                        // A missing metro color falls back to 90% black; a present but unparseable
                        // one throws from parseColor.
                        val metroColor = metro.color?.let { color -> Color.parseColor(color) }
                            ?: ContextCompat.getColor(context, R.color.materialBlackWithOpacity90)

                        text = if (countAddress > 0) {
                            val clarifier = context.resources.getQuantityString(
                                R.plurals.deal_list_addresses,
                                countAddress,
                                countAddress
                            )
                            context.getString(
                                R.string.deal_list_addresses,
                                metroName,
                                clarifier
                            )
                        } else {
                            metroName
                        }

                        val drawableLeft =
                            ContextCompat.getDrawable(context, R.drawable.ic_metro)
                                ?.mutate()
                                ?.apply { setTint(metroColor) }
                        setCompoundDrawablesWithIntrinsicBounds(
                            drawableLeft,
                            null,
                            null,
                            null
                        )
                    }
                } else {
                    // With no sites, free offers keep the row's space as INVISIBLE, while paid
                    // ones collapse it with GONE.
                    visibility = if (dealOffer.isFree || dealOffer.isStub) View.INVISIBLE else View.GONE
                }
            }
            binding.ratingAndReviewsCountView.apply {
                // The rating row is hidden when isFrendiFlavor() returns true; it is still filled,
                // so it is correct if shown later.
                visibility = if (!isFrendiFlavor()) View.VISIBLE else View.GONE
                rating(dealOffer.rating.toFloat())
                reviewsCount(dealOffer.reviewCount)
            }
        }
        // Set for stubs and real offers alike; the callback is read at click time.
        setOnClickListener {
            dealClickListener?.invoke(dealOffer)
        }
    }

    /**
     * Takes the image URI and a stub flag. Stubs keep their own aspect ratio, and real deals get a
     * fixed 16:9 frame.
     */
    fun image(dealImageWithStub: Pair<String, Boolean>) {
        val uri = dealImageWithStub.first
        val stub = dealImageWithStub.second

        with(binding.imageDeal) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Removes the old pre-draw listener, stub target and view request first, so a load
            // started for an earlier deal cannot finish into this reused view.
            pendingPreDraw?.let { viewTreeObserver.removeOnPreDrawListener(it) }
            stubTarget?.let { GlideApp.with(context).clear(it) }
            GlideApp.with(context).clear(this)

            if (stub)
                // Loads into a custom target instead of the ImageView, so the view's height can be
                // set from the loaded drawable before it is shown.
                stubTarget = GlideApp.with(context)
                    .asDrawable()
                    .load(uri)
                    .placeholderGrayRounded8dp()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(RoundedCorners(Resources.dip(context, 8)))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Falls back to the screen width minus margins while the view is not measured yet
                            val width = with(binding.imageDeal.width) {
                                // A width of 0 means the view has not been laid out yet.
                                takeIf { it > 0 }
                                    ?: (resources.displayMetrics.widthPixels - Resources.dip(context, 32))
                            }
                            // Height follows the image's aspect ratio: a width of 1000 px and a
                            // 800×400 image give a height of 1000 × 400 / 800 = 500.
                            val height =
                                (width.toFloat() * resource.intrinsicHeight / resource.intrinsicWidth).toInt()
                            binding.imageDeal.apply {
                                val layoutParams = this.layoutParams
                                layoutParams.height = height
                                this.layoutParams = layoutParams
                                setImageDrawable(resource)
                            }
                        }
                        // Shows the placeholder Glide passes when the target is cleared, such as
                        // by the clear call at the start of the next image() call.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.imageDeal.setImageDrawable(placeholder)
                        }
                    })
            else {
                // Puts the view back into fixed-box, center-crop mode, since a previous stub bind
                // resized it to its content.
                adjustViewBounds = false
                scaleType = ImageView.ScaleType.CENTER_CROP
                maxWidth = 0
                // Waits until just before drawing so the measured width is known; the listener
                // removes itself first, so it runs only once per bind.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val width = with(this@with.width) {
                            takeIf { it > 0 }
                                ?: (resources.displayMetrics.widthPixels - Resources.dip(context, 32))
                        }
                        // 16:9 frame
                        params.height = (width * 9F / 16F).toInt()
                        layoutParams = params

                        // The request is tied to this view and loads into the ImageView, so
                        // GlideApp.with(context).clear(this) at the start of the next image() call
                        // can cancel it.
                        GlideApp.with(this@DealListItemView)
                            .load(uri)
                            .placeholderGrayRounded8dp()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .transform(Resources.dip(context, 8), Resources.dip(context, 1), ContextCompat.getColor(context, R.color.imageBorder), ImageView.ScaleType.CENTER_CROP)
                            .into(this@with)
                        // Returning true lets the current frame draw instead of being skipped.
                        return true
                    }
                }.also { pendingPreDraw = it })
            }
        }
    }

    /**
     * Sets the heart from outside, for example once the caller knows the favorite state; it does
     * not call any listener.
     */
    fun favoritesIconChecked(isLike: Boolean) {
        binding.iconFavorites.isChecked = isLike
    }

    fun favoritesEnabled(isEnabled: Boolean) {
        isFavoritesEnabled = isEnabled
    }

    /**
     * A null listener turns off whole-view clicks without removing the click handler set in
     * offer().
     */
    fun onDealClickListener(listener: ((DealOffer) -> Unit)?) {
        dealClickListener = listener
    }

    fun onDealFavoritesClickListener(listener: ((DealOffer) -> Unit)?) {
        dealFavoritesClickListener = listener
    }
}
