/*
 * Loads the operation history for the selected OperationsHistoryType through the use case and
 * passes the result to the view. Every user action (type change, reload, refresh) ends in
 * loadTransactions, which reads the current type, so type must be set before that call. The last
 * successful list is kept in transactions. isDataLoaded is set only on success, and it stops
 * onViewCreated from fetching again when the view is recreated.
 */
package com.welvitix.ui.operationshistory

import android.os.Bundle

import com.welvitix.common.logger.Logger
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.common.usecase.operationshistory.OperationsHistoryUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.root.profile.OperationsHistoryType

import javax.inject.Inject

class OperationsHistoryPresenter @Inject constructor(
    view: OperationsHistoryView,
    logger: Logger,
    private val router: NavigationRouter,
    private val operationsHistoryUseCase: OperationsHistoryUseCase,
) : BasePresenter<OperationsHistoryView>(view, logger) {

    private var type: OperationsHistoryType = OperationsHistoryType.ALL
    private var transactions = listOf<Transaction>()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        // After one successful load, a recreated view does not start a new request.
        if (!isDataLoaded) {
            loadTransactions()
        }
    }

    fun onBackClicked() = router.back()

    fun onTypeSelected(type: OperationsHistoryType) {
        // Stored before loading because loadTransactions sends type.value to the use case.
        this.type = type
        view.clearTransactions()
        loadTransactions()
    }

    fun onReloadScreen() {
        view.hideError()
        loadTransactions()
    }

    fun onReloadTransactions() {
        view.hideError()
        loadTransactions()
    }

    fun onRefresh(update: Boolean = true) {
        view.hideTransactions()
        // With update=false the previous list is kept until a successful load replaces it.
        if (update) {
            transactions = emptyList()
        }
        loadTransactions()
    }

    private fun loadTransactions() {
        execute(
            operationsHistoryUseCase.getOperationHistory(type.value),
            onError = {
                view.showTransactionsLoading(false)
                if (it !is NoSuchElementException)
                    view.showErrorOnLoadCoupons()
            },
            onSuccess = { listTransactions ->
                isDataLoaded = true
                transactions = listTransactions
                view.showTransactionsItem(transactions, type)
                view.showTransactionsLoading(false)
            }
        )
        view.showTransactionsLoading(true)
    }
}
