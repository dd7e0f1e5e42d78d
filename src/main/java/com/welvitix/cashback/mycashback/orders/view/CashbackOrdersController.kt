/*
 * Builds the cashback orders list for Epoxy from three pieces of state: paged data, a loading flag
 * and an optional retry callback. The setters only change fields, so a caller must request a model
 * build afterwards. Models are emitted in a fixed order: the balance header, then the orders, then
 * the progress and error footers.
 */
package com.welvitix.cashback.mycashback.orders.view

import com.airbnb.epoxy.EpoxyController
import com.welvitix.common.model.cashbackorders.CashbackBalance
import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.core.view.errorView
import com.welvitix.core.view.progressView

class CashbackOrdersController : EpoxyController() {

    companion object {

        private const val LOADING_VIEW_ID = "loading_view"
        private const val BALANCE_VIEW_ID = "account_view"
        private const val ERROR_VIEW_ID = "error_view"


    }

    private var errorRunnable: (() -> Unit)? = null

    private var showLoading: Boolean = false

    /**
     * Holds the real balance, the balance breakdown and every order loaded so far.
     */
    private var data: Triple<Int, CashbackBalance, List<CashbackOrder>>? = null

    fun setData(data: Triple<Int, CashbackBalance, List<CashbackOrder>>?) {

        val currentData = this.data

        // A null argument clears everything. The first page after a clear replaces the data rather
        // than merging with it, so passing null resets paging.
        if (currentData == null || data == null) {

            this.data = data

        } else {

            // New page: keep its balance, append its orders to the ones already shown
            this.data = data.copy(
                third = (currentData.third + data.third)
            )

        }
    }

    fun showLoading() {
        showLoading = true
    }

    fun hideLoading() {
        showLoading = false
    }

    fun showError(errorRunnable: () -> Unit) {
        this.errorRunnable = errorRunnable
    }

    fun isErrorShown() = errorRunnable != null

    fun hideError() {
        errorRunnable = null
    }

    override fun buildModels() {
        data?.let { data ->
            val (realUserBalance, balance, orders) = data
            // Nothing from data is shown until setData receives a non-null triple.
            cashbackBalanceView {
                id(BALANCE_VIEW_ID)
                realUserBalance(realUserBalance)
                balance(balance)
            }

            orders.forEach { cashbackOrder ->
                cashbackOrderView {
                    // Order ids become model ids, so each order in the combined list needs its own
                    // id.
                    id(cashbackOrder.id)
                    cashbackOrder(cashbackOrder)
                }
            }
        }

        if (showLoading) {
            progressView {
                id(LOADING_VIEW_ID)
            }
        }

        if (errorRunnable != null) {
            errorView {
                // Progress and error have separate ids, so both can be shown in one build.
                id(ERROR_VIEW_ID)
                listener {
                    // The callback is read at click time rather than captured, so after hideError
                    // a click on a row that is still visible does nothing.
                    this@CashbackOrdersController.errorRunnable?.invoke()
                }
            }
        }
    }


}
