/*
 * Defines what the details screen must do: render the receipt with its cashback and data item
 * lists, show an error with an optional retry action, and toggle loading.
 */
package com.welvitix.cashback.mycashback.receipts.details

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptDataItem
import com.welvitix.core.base.BaseView

interface CashbackReceiptDetailsView : BaseView {
    fun showDetails(trio: Triple<Receipt, List<ReceiptCashbackItem>, List<ReceiptDataItem>>)
    fun showError(throwable: Throwable, runnable: Runnable?)
    fun showLoading(show: Boolean)
}
