/*
 * Lists the calls the refund presenter makes on its screen: progress, initial data, one message
 * for each failed check, errors and the success title.
 */
package com.welvitix.ui.refund

import androidx.annotation.StringRes
import com.welvitix.common.model.refund.RefundReason
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.base.BaseView
import com.welvitix.ui.refund.views.RefundTypeView

interface RefundView : BaseView {
    fun showProgress(show: Boolean)
    fun showData(canBeRefundToCard: Boolean, reasons: List<RefundReason>, purchase: MyPurchase, refundType: RefundTypeView.RefundType)
    /**
     * The refund presenter always passes null for runnable.
     */
    fun showError(throwable: Throwable, runnable: Runnable?)
    fun showNeedReason()
    fun showNeedDescription()
    fun showNeedSelectCoupon()
    fun success(@StringRes titleRes: Int)
}
