/*
 * Renders the refund form as an Epoxy list with a refund type selector, an expandable reason list,
 * a coupon header with checkable coupon rows, and a description input. The private fields hold the
 * current selection, and each setter calls requestModelBuild, so buildModels redraws the whole
 * list from those fields. A click first updates local state and then reports to the matching
 * constructor listener. showData must run before the first build, because buildModels reads the
 * lateinit purchase.
 */
package com.welvitix.ui.refund

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.ui.refund.views.RefundTypeView.RefundType
import com.welvitix.ui.refund.views.expandableHeaderView
import com.welvitix.ui.refund.views.expandableItemView
import com.welvitix.ui.refund.views.refundDescriptionView
import com.welvitix.ui.refund.views.refundHeaderCouponView
import com.welvitix.ui.refund.views.refundSelectCouponView
import com.welvitix.ui.refund.views.refundTypeView

class RefundController(
    context: Context,
    private val refundTypeListener: (RefundType) -> Unit,
    private val refundReasonListener: (RefundReason) -> Unit,
    private val refundDescriptionListener: (String) -> Unit,
    private val couponSelectedListener: (Boolean, Coupon) -> Unit
) :
    EpoxyController() {

    /**
     * Starts as the placeholder prompt and later holds the chosen reason's title; reason rows are
     * matched against it by title.
     */
    private var selectedReason: String = context.getString(R.string.refund_select_reason)
    /**
     * When false, buildModels skips the reason rows entirely.
     */
    private var expendedReasons: Boolean = false
    private var reasons = emptyList<RefundReason>()
    private var refundType: RefundType? = null
    private var canBeRefundToCard: Boolean = false
    private lateinit var purchase: MyPurchase
    /**
     * Ids of the coupons the user unchecked; every other box is shown checked. A change of refund
     * type selects every coupon again, as the presenter does.
     */
    private val uncheckedCouponIds = mutableSetOf<String?>()

    /**
     * Clearing the set makes every coupon render as checked on the rebuild.
     */
    private fun setRefundType(value: RefundType) {
        this.refundType = value
        uncheckedCouponIds.clear()
        requestModelBuild()
    }

    /**
     * Unchecking coupon "A" adds "A" to the set, so its row renders unchecked; checking it again
     * removes "A". The rebuild is requested before the listener is notified.
     */
    private fun setCouponChecked(checked: Boolean, coupon: Coupon) {
        if (checked) uncheckedCouponIds -= coupon.id else uncheckedCouponIds += coupon.id
        requestModelBuild()
        couponSelectedListener(checked, coupon)
    }

    private fun setExpendedReasons(value: Boolean) {
        this.expendedReasons = value
        requestModelBuild()
    }

    /**
     * Fixed string ids, plus title- or coupon-based ids for repeated rows, let Epoxy match rows
     * across rebuilds.
     */
    override fun buildModels() {
        refundTypeView {
            id("refund_type_view")
            cardTypeEnabled(this@RefundController.canBeRefundToCard)
            // Local type state and the checked coupons are reset before the presenter hears of the
            // change.
            refundTypeListener { type ->
                this@RefundController.setRefundType(type)
                this@RefundController.refundTypeListener(type)
            }
        }
        expandableHeaderView {
            id("expandable_header_view")
            headerText(R.string.refund_reason)
            text(this@RefundController.selectedReason)
            expended(this@RefundController.expendedReasons)
            listener {
                this@RefundController.setExpendedReasons(!this@RefundController.expendedReasons)
            }
        }

        // Reason rows are built only while the header is expanded.
        if (expendedReasons) {
            reasons.forEach { item ->
                expandableItemView {
                    id("expandable_item_view${item.title}")
                    text(item.title)
                    selected(this@RefundController.selectedReason == item.title)
                    listener {
                        // Choosing a reason stores its title, collapses the list and reports the
                        // full RefundReason.
                        this@RefundController.selectedReason = item.title
                        this@RefundController.setExpendedReasons(false)
                        this@RefundController.refundReasonListener(item)
                    }
                }
            }
        }

        refundHeaderCouponView {
            id("refund_header_coupons")
            // The header description appears only for CARD refunds.
            showDescription(this@RefundController.refundType == RefundType.CARD)
        }

        purchase.coupons.forEach { coupon ->
            refundSelectCouponView {
                id("refund_select_coupon_${coupon.id}")
                data(coupon)
                // Coupon rows stay visible for every type, but they can be toggled only under
                // BALANCE.
                enabled(this@RefundController.refundType == RefundType.BALANCE)
                checked(coupon.id !in this@RefundController.uncheckedCouponIds)
                listener(this@RefundController::setCouponChecked)
            }
        }

        refundDescriptionView {
            id("refund_description")
            listener(this@RefundController.refundDescriptionListener)
        }
    }

    fun showData(
        canBeRefundToCard: Boolean,
        reasons: List<RefundReason>,
        purchase: MyPurchase,
        refundType: RefundType
    ) {
        this.reasons = reasons
        this.purchase = purchase
        this.canBeRefundToCard = canBeRefundToCard
        // Called last, after all fields are set, because it triggers the rebuild. It also
        // re-checks every coupon on each call.
        setRefundType(refundType)
    }
}
