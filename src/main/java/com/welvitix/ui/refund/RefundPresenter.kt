/*
 * Runs the refund form for one purchase. On create it loads the refund data and hands it to the
 * view. The view's callbacks then fill the private fields for refund type, reason, description and
 * selected coupon ids. acceptClicked checks those fields, sends either a balance refund or a card
 * refund, and reports progress, errors or a success title back to RefundView.
 */
package com.welvitix.ui.refund

import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.userorders.Coupon
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.common.usecase.refund.RefundUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.ui.refund.views.RefundTypeView.RefundType
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RefundPresenter @Inject constructor(
    view: RefundView,
    logger: Logger,
    private val refundUseCase: RefundUseCase,
    private val purchase: MyPurchase
) : BasePresenter<RefundView>(view, logger) {

    private var refundType: RefundType = RefundType.BALANCE
    private var reason: RefundReason? = null
    private var description: String = ""
    /**
     * A Set, so adding the same id twice keeps one entry; the re-adds in init and
     * refundTypeChanged never create duplicates.
     */
    private val balanceReturnCouponsIds: MutableSet<Long> = mutableSetOf()

    init {
        // All coupons start out selected for a balance refund
        purchase.coupons.forEach { coupon -> balanceReturnCouponsIds += coupon.id!!.toLong() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val single = refundUseCase.getRefundData(purchase.id.toLong())
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
        // The destructured pair holds whether a card refund is allowed and the reason list; the
        // current refundType goes along so the view can mark it.
        single.execute { (isRefundToCard, reasons) ->
            view.showProgress(false)
            view.showData(isRefundToCard, reasons, purchase, refundType)
        }
    }

    fun refundTypeChanged(refundType: RefundType) {
        // Switching type puts every coupon id back in the set, so coupons unticked earlier count
        // as selected again.
        purchase.coupons.forEach { coupon -> balanceReturnCouponsIds += coupon.id!!.toLong() }
        this.refundType = refundType
    }

    fun refundReasonChanged(reason: RefundReason) {
        this.reason = reason
    }

    fun refundDescription(description: String) {
        this.description = description
    }

    fun couponSelectedListener(selected: Boolean, coupon: Coupon) {
        if (selected) {
            balanceReturnCouponsIds += coupon.id!!.toLong()
        } else {
            balanceReturnCouponsIds -= coupon.id!!.toLong()
        }
    }

    /**
     * The checks run in order (reason, then non-blank description, then coupon selection for
     * BALANCE only), and the first one that fails shows its message and returns, so one click
     * shows at most one message.
     */
    fun acceptClicked() {
        if (reason == null) {
            view.showNeedReason()
            return
        }
        // isBlank also rejects whitespace-only text such as "  ".
        if (description.isBlank()) {
            view.showNeedDescription()
            return
        }
        if (refundType == RefundType.BALANCE && balanceReturnCouponsIds.isEmpty()) {
            view.showNeedSelectCoupon()
            return
        }
        view.showProgress(true)
        val completable = when (refundType) {
            RefundType.BALANCE -> refundUseCase.refundToBalance(
                balanceReturnCouponsIds,
                reason!!.value,
                description
            )
            RefundType.CARD ->
                refundUseCase.refundToCard(purchase.id.toLong(), reason!!.value, description)
        }
        completable.execute(
            onError = { throwable ->
                view.showProgress(false)
                view.showError(throwable, null)
            },
            onComplete = {
                if (purchase.coupons.any { !it.partnerNumber.isNullOrEmpty() || !it.reserveDate.isNullOrEmpty() }) {
                    view.showProgress(false)
                    view.success(R.string.refund_hard_success_title)
                } else {
                    view.showProgress(false)
                    view.success(
                        if (refundType == RefundType.BALANCE) {
                            R.string.refund_balance_success_title
                        } else {
                            R.string.refund_card_success_title_new
                        }
                    )
                }
            }
        )
    }
}
