/*
 * Covers showing the store, the action button's text and enabled state, activation progress and
 * success, errors, and marking the screen's result OK.
 */
package com.welvitix.cashback.receipt.details

import androidx.annotation.StringRes
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.base.BaseView

/**
 * Contract the presenter uses to drive the receipt store details screen.
 */
interface ReceiptStoreDetailsView : BaseView {

    fun showQrCashbackStore(store: ReceiptStore)

    fun setButtonText(@StringRes textResId: Int)

    fun enableButton(enable: Boolean)

    fun showActivateLoading(show: Boolean)

    fun showActivated()

    fun showSimpleError(throwable: Throwable)

    fun setResultOk()
}
