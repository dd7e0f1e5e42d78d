/*
 * Renders one MyPurchase: purchase() fills the title, discount label, a status line chosen from
 * the payment, return and expiry flags, the refund button and the image. The payButton,
 * googlePayButton, sbpButton, review and remove controls are switched by separate calls, and each
 * button reports the current purchase to its own optional callback. Click handlers are installed
 * once at construction and read the stored purchase and callback at the moment of the tap.
 */
package com.welvitix.ui.root.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvitix.R
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.glide.GlideApp
import com.welvitix.core.tools.DateHelper
import com.welvitix.databinding.BlockMyCouponBinding
import java.util.Date

/**
 * One purchase in the profile's coupon list: image, name, discount and state, with the buttons the
 * purchase allows. A tap on the card opens the coupons.
 */
class CouponView(context: Context) : FrameLayout(context) {
    val binding = BlockMyCouponBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until purchase() is first called; until then every tap is ignored.
     */
    private var purchase: MyPurchase? = null
    private var couponClickListener: ((MyPurchase) -> Unit)? = null
    private var payClickListener: ((MyPurchase) -> Unit)? = null
    private var googlePayClickListener: ((MyPurchase) -> Unit)? = null
    private var sbpClickListener: ((MyPurchase) -> Unit)? = null
    private var sendReviewClickListener: ((MyPurchase) -> Unit)? = null
    private var deleteClickListener: ((MyPurchase) -> Unit)? = null
    private var refundClickListener: ((MyPurchase) -> Unit)? = null

    init {
        // Because each handler reads its field at tap time, the set*ClickListener methods replace
        // or clear callbacks without touching the buttons.
        binding.mainLayout.setOnClickListener { purchase?.let { couponClickListener?.invoke(it) } }
        binding.payButton.setOnClickListener { purchase?.let { payClickListener?.invoke(it) } }
        binding.googlePayButton.setOnClickListener { purchase?.let { googlePayClickListener?.invoke(it) } }
        binding.sbpButton.setOnClickListener { purchase?.let { sbpClickListener?.invoke(it) } }
        binding.reviewButton.setOnClickListener { purchase?.let { sendReviewClickListener?.invoke(it) } }
        binding.deleteButton.setOnClickListener { purchase?.let { deleteClickListener?.invoke(it) } }
        binding.refundButton.setOnClickListener { purchase?.let { refundClickListener?.invoke(it) } }
    }

    fun purchase(purchase: MyPurchase) {
        this.purchase = purchase
        binding.titleText.text = purchase.name
        binding.discountLabelText.text = purchase.discount
        // Hides the label for a null or empty discount.
        binding.discountLabelText.isVisible = !purchase.discount.isNullOrEmpty()
        // Payment state wins over the other flags: a purchase both part-paid and expired shows the
        // waiting-payment text; otherwise returned comes before expired.
        binding.infoText.text = when {
            purchase.isNonPaid || purchase.isPartPaid -> context.getString(R.string.my_coupon_waiting_payment)
            purchase.isReturned -> context.getString(R.string.my_coupon_returned)
            purchase.isExpired -> context.getString(R.string.my_coupon_expired)
            else -> context.getString(
                R.string.my_coupon_valid_until,
                DateHelper.formatDealBoundsDate(Date(purchase.expireDate * 1000))
            )
        }
        // Refund is available only when the purchase reports returnable coupons.
        binding.refundButton.isVisible = purchase.hasReturnableCoupons()
        GlideApp.with(this)
            .load(purchase.image)
            .into(binding.image)
    }

    /**
     * purchase() leaves the pay, googlePay, sbp and review buttons and the remove option alone, so
     * a reused view keeps the last state set here until these are called again.
     */
    fun showPayButton(show: Boolean) {
        binding.payButton.isVisible = show
    }

    fun showGooglePayButton(show: Boolean) {
        binding.googlePayButton.isVisible = show
    }

    fun showSbpButton(show: Boolean) {
        binding.sbpButton.isVisible = show
    }

    fun showReviewButton(show: Boolean) {
        binding.reviewButton.isVisible = show
    }

    /**
     * A removable purchase can be swiped open to show the delete button.
     */
    fun showRemoveButton(show: Boolean) {
        binding.swipeLayout.isSwipeEnabled = show
        binding.deleteLayout.isVisible = show
    }

    fun setCouponClickListener(listener: ((MyPurchase) -> Unit)?) {
        couponClickListener = listener
    }

    fun setPayClickListener(listener: ((MyPurchase) -> Unit)?) {
        payClickListener = listener
    }

    fun setGooglePayClickListener(listener: ((MyPurchase) -> Unit)?) {
        googlePayClickListener = listener
    }

    fun setSbpClickListener(listener: ((MyPurchase) -> Unit)?) {
        sbpClickListener = listener
    }

    fun setSendReviewClickListener(listener: ((MyPurchase) -> Unit)?) {
        sendReviewClickListener = listener
    }

    fun setDeleteClickListener(listener: ((MyPurchase) -> Unit)?) {
        deleteClickListener = listener
    }

    fun setRefundClickListener(listener: ((MyPurchase) -> Unit)?) {
        refundClickListener = listener
    }
}
