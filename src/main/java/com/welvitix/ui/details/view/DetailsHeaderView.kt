/*
 * Shows a deal's header: title, discount, savings, rating, purchase count, a free badge and a
 * booking hint, each set through its own model property. Props may arrive in any order. For that
 * reason isFree, isOnlyDiscount and bought store their values in isFreeCoupon,
 * isOnlyDiscountCoupon and boughtCount, and each of these setters reads the others' stored values
 * when deciding what to show. The free layout wins: while isFreeCoupon is true, isOnlyDiscount and
 * bought do not reveal the paid-only views.
 */
package com.welvitix.ui.details.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.R
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.databinding.BlockHeaderBinding

@ModelView(
    saveViewState = false,
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class DetailsHeaderView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private var isFreeCoupon: Boolean = false
    /**
     * Starts true to match init, which hides the savings views until isOnlyDiscount says
     * otherwise.
     */
    private var isOnlyDiscountCoupon: Boolean = true
    private var boughtCount: Int = 0
    /**
     * Set through titleLongPressListener rather than a model prop and read when the long press
     * happens, so it may be set before or after header.
     */
    private var titleLongPressListener: ((String) -> Unit)? = null

    @JvmOverloads
    fun titleLongPressListener(listener: ((String) -> Unit)? = null) {
        titleLongPressListener = listener
    }

    lateinit var binding: BlockHeaderBinding

    init {
        binding = BlockHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding.economyTv.visibility = View.GONE
        binding.economyLabel.visibility = View.GONE
        clipToPadding = false
        clipChildren = false
    }

    @CallSuper
    @ModelProp
    fun discount(discount: Int) {
        binding.discountTv.text = context.getString(R.string.discount_placeholder, discount)
    }

    @CallSuper
    @ModelProp
    fun isOnlyDiscount(isOnlyDiscount: Boolean) {
        isOnlyDiscountCoupon = isOnlyDiscount
        // Skipped while the coupon is free, because the free layout keeps the savings views
        // hidden; a later isFree(false) applies the stored flag.
        if (isFreeCoupon.not()) {
            binding.economyTv.visibility = if (isOnlyDiscount) View.GONE else View.VISIBLE
            binding.economyLabel.visibility = if (isOnlyDiscount.not()) View.VISIBLE else View.GONE
        }
    }

    @CallSuper
    @ModelProp
    fun economy(economy: Int) {
        binding.economyTv.text = context.getString(R.string.price_placeholder, economy)
    }

    @CallSuper
    @ModelProp
    fun rating(rating: Float) {
        // rating and reviewsCount apply the same visibility rule, so either one alone is enough to
        // show or hide the block.
        binding.ratingAndReviewsCountView.visibility =
            if (isFrendiFlavor()) View.GONE else View.VISIBLE
        binding.ratingAndReviewsCountView.rating(rating)
    }

    @CallSuper
    @ModelProp
    fun reviewsCount(reviewsCount: Int) {
        binding.ratingAndReviewsCountView.visibility =
            if (isFrendiFlavor()) View.GONE else View.VISIBLE
        binding.ratingAndReviewsCountView.reviewsCount(reviewsCount)
    }

    @CallSuper
    @ModelProp
    fun bought(bought: Int) {
        boughtCount = bought
        // With zero or fewer purchases the counts are left as they are and only the label is
        // hidden. Otherwise the label shows again unless isFree hid it.
        if (bought > 0) {
            binding.boughtTv.text = context.getString(R.string.integer_placeholder, bought)
            binding.boughtFreeTv.text = context.getString(R.string.integer_placeholder, bought)
            if (isFreeCoupon.not()) binding.boughtNameTv.visibility = View.VISIBLE
        } else {
            binding.boughtNameTv.visibility = View.GONE
        }
    }

    @CallSuper
    @ModelProp
    fun isFree(isFree: Boolean) {
        isFreeCoupon = isFree
        // False restores the paid layout, so a recycled view does not keep the free layout.
        if (isFree) {
            binding.freeTv.visibility = View.VISIBLE
            binding.freePriceTv.visibility = View.VISIBLE
            binding.boughtFreeTv.visibility = View.VISIBLE
            binding.boughtFreeNameTv.visibility = View.VISIBLE
            binding.discountTv.visibility = View.GONE
            binding.discountNameTv.visibility = View.GONE
            binding.economyTv.visibility = View.GONE
            binding.economyLabel.visibility = View.GONE
            binding.boughtTv.visibility = View.GONE
            binding.boughtNameTv.visibility = View.GONE
        } else {
            binding.freeTv.visibility = View.GONE
            binding.freePriceTv.visibility = View.GONE
            binding.boughtFreeTv.visibility = View.GONE
            binding.boughtFreeNameTv.visibility = View.GONE
            binding.discountTv.visibility = View.VISIBLE
            binding.discountNameTv.visibility = View.VISIBLE
            // Example: with isOnlyDiscountCoupon false and boughtCount 3, the savings views and
            // the bought label show; with boughtCount 0 the label stays hidden.
            binding.economyTv.visibility = if (isOnlyDiscountCoupon) View.GONE else View.VISIBLE
            binding.economyLabel.visibility = if (isOnlyDiscountCoupon) View.GONE else View.VISIBLE
            binding.boughtTv.visibility = View.VISIBLE
            binding.boughtNameTv.visibility = if (boughtCount > 0) View.VISIBLE else View.GONE
        }
    }

    @CallSuper
    @ModelProp
    fun header(header: String) {
        binding.titleTv.text = header
        // Returns true, consuming the long press, only when a listener is set, because apply
        // returns the non-null listener. Without a listener the press is not consumed.
        binding.titleTv.setOnLongClickListener {
            titleLongPressListener?.apply {
                this(header)
            } != null
        }
    }

    @CallSuper
    @ModelProp
    fun headerColor(@ColorRes colorResId: Int) {
        // Takes a color resource id, which is resolved against the view's resources at call time.
        binding.titleTv.setTextColor(resources.getColor(colorResId))
    }

    @CallSuper
    @ModelProp
    fun isBooking(show: Boolean) {
        binding.bookingIc.visibility = if (show) VISIBLE else GONE
        binding.bookingTv.visibility = if (show) VISIBLE else GONE
        // The text and the icon show the same explanation. Their listeners are set even while the
        // views are GONE, and views in that state cannot be tapped.
        binding.bookingTv.setOnClickListener {
            Toast.makeText(context, R.string.booking_description, Toast.LENGTH_LONG).show()
        }
        binding.bookingIc.setOnClickListener {
            Toast.makeText(context, R.string.booking_description, Toast.LENGTH_LONG).show()
        }
    }
}
