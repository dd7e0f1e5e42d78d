/*
 * Sets out what the operations history presenter asks of the view: clear or hide the list, switch
 * the loading indicator and the error state, and show loaded transactions together with the
 * selected type.
 */
package com.welvitix.ui.operationshistory

import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.core.base.BaseView
import com.welvitix.ui.root.profile.OperationsHistoryType

interface OperationsHistoryView : BaseView {
    fun clearTransactions()
    fun hideTransactions()
    fun hideError()
    fun updateScreen()
    fun showErrorOnLoadScreen()
    fun showErrorOnLoadCoupons()
    fun showTransactionsLoading(show: Boolean)
    fun showTransactions(transactions: List<Transaction>)
    fun showTransactionsItem(transactions: List<Transaction>, type: OperationsHistoryType)
    fun showError(throwable: Throwable, runnable: Runnable)
}
