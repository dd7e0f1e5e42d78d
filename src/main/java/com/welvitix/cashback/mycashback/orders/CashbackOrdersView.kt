/*
 * View contract for the cashback orders screen, covering the list data, the loading and refresh
 * indicators, two levels of error display, and the unauthorized placeholder.
 */
package com.welvitix.cashback.mycashback.orders

import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.core.base.BaseView

/**
 * Вью для экрана Заказы в кэшбэке
 */
interface CashbackOrdersView : BaseView {
    fun showData(data: Triple<Int, CashbackBalance, List<CashbackOrder>>)
    fun hideData()

    fun showLoading()
    fun hideLoading()

    fun showRefresh()
    fun hideRefresh()

    /**
     * Page errors appear inside the list with a retry; screen errors cover the whole subpage.
     */
    fun showErrorOnLoadPage()
    fun showErrorOnLoadScreen()
    fun showSimpleError(throwable: Throwable)
    fun hideError()

    fun showUnauthorized()
}
