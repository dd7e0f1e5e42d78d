/*
 * Defines what the receipts presenter asks the screen to do: show a balance (null when
 * unavailable) and the accumulated receipts, and switch separate loading, refresh and screen or
 * page error states.
 */
package com.welvitix.cashback.mycashback.receipts

import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.core.base.BaseView

interface CashbackReceiptsView : BaseView {
    fun showBalanceData(balanceTrio: ReceiptBalanceData?)
    fun showReceipts(receipts: List<Receipt>)
    fun showLoading()
    fun showUnauthorized()
    fun showErrorOnLoadScreen()
    fun showErrorOnLoadPage()
    fun showRefresh()
    fun hideLoading()
    fun hideRefresh()
    fun hideData()
    fun hideError()
}
