/*
 * Epoxy controller for the receipts screen that holds display state set by callers and turns it
 * into rows in buildModels. The balance header and receipts appear only while balance data is set,
 * followed by an optional progress row and an optional error row whose click runs the stored
 * callback. The setters only change fields, so a model build must be requested afterwards for
 * changes to show.
 */
package com.welvitix.cashback.mycashback.receipts.view

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.core.view.ErrorViewModel_
import com.welvitix.core.view.ProgressViewModel_

class ReceiptsController(
    private val receiptsCheckCountClickListener: () -> Unit,
    private val receiptClickListener: (Receipt) -> Unit
) : EpoxyController() {
    private var balanceTrio: ReceiptBalanceData? = null
    private val receipts = mutableListOf<Receipt>()
    private var showLoading = false
    private var errorRunnable: (() -> Unit)? = null

    override fun buildModels() {
        // Receipts are nested under this check, so a receipt list without balance data renders
        // nothing.
        balanceTrio?.let { data ->
            balanceView {
                id(BALANCE_VIEW_ID)
                balance(data.balance)
                paid(data.paidByReceipts)
                receiptsOnCheckCount(data.receiptsOnCheckCount)
                receiptsCountListener(this@ReceiptsController.receiptsCheckCountClickListener)
            }
            receipts.forEach { receipt ->
                receiptView {
                    // Epoxy diffs rows by this id.
                    id(receipt.id)
                    receipt(receipt)
                    listener { this@ReceiptsController.receiptClickListener(receipt) }
                }
            }
        }
        if (showLoading) {
            add(ProgressViewModel_().apply { id(LOADING_VIEW_ID) })
        }
        // Loading and error are independent flags, so both rows can appear at once.
        if (errorRunnable != null) {
            add(ErrorViewModel_().apply {
                id(ERROR_VIEW_ID)
                listener { this@ReceiptsController.errorRunnable?.invoke() }
            })
        }
    }

    fun setBalanceData(balanceTrio: ReceiptBalanceData?) {
        this.balanceTrio = balanceTrio
    }

    /**
     * Copies the given items into the owned list, so later changes to the caller's list don't
     * alter the rows.
     */
    fun setReceipts(receipts: List<Receipt>) {
        this.receipts.clear()
        this.receipts.addAll(receipts)
    }

    fun hideData() {
        balanceTrio = null
        receipts.clear()
    }

    fun showLoading() {
        showLoading = true
    }

    fun hideLoading() {
        showLoading = false
    }

    fun showError(runnable: () -> Unit) {
        errorRunnable = runnable
    }

    fun hideError() {
        errorRunnable = null
    }

    fun isErrorShown(): Boolean = errorRunnable != null

    companion object {
        private const val BALANCE_VIEW_ID = "balance_view"
        private const val LOADING_VIEW_ID = "loading_view"
        private const val ERROR_VIEW_ID = "error_view"
    }
}
