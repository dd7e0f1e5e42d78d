/*
 * Builds the Epoxy list for an operation history screen from state that callers set through its
 * public methods. A header row and a type selector row always come first, followed by a progress
 * row, an error row, or one row per transaction. The setters only change private fields and never
 * request a rebuild, so a caller must trigger model building after changing them. Loading outranks
 * the error flag, and the error flag outranks the list, because buildModels returns at the first
 * of them that is set.
 */
package com.welvitix.ui.operationshistory

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.welvitix.R
import com.welvitix.common.model.operationhistory.Transaction
import com.welvitix.core.view.categories.headerView
import com.welvitix.core.view.errorView
import com.welvitix.core.view.progressView
import com.welvitix.ui.root.profile.OperationsHistoryType
import com.welvitix.ui.root.profile.view.operationHistoryTypesView
import com.welvitix.ui.root.profile.view.transactionView
import java.util.Locale

class OperationHistoryController(
    private val context: Context,
    private val typeSelectListener: (OperationsHistoryType) -> Unit
) : EpoxyController() {

    override fun buildModels() {
        headerView {
            // The string resource id doubles as the model id, converted to Long, so it stays the
            // same across rebuilds.
            id(R.string.operation_history.toLong())
            header(this@OperationHistoryController.context.getString(R.string.operation_history))
            horizontalPadding(R.dimen.header_settings_horizontal_padding)
        }

        operationHistoryTypesView {
            id(CATEGORIES_VIEW_ID)
            // The selector shows the type last passed to showTransactions, or ALL before any such
            // call.
            type(this@OperationHistoryController.operationHistoryType)
            listener(this@OperationHistoryController.typeSelectListener)
        }

        if (transactionsLoading) {
            progressView {
                id(COUPONES_LOADING_VIEW_ID)
            }

            return
        }

        if (purchasesError) {
            // If purchasesError is set but no retry task is stored, no error row appears, yet the
            // return below still skips the list.
            errorRunnable?.let { errorRunnable ->
                errorView {
                    id(ERROR_ID)
                    listener { errorRunnable() }
                }
            }
            return
        }

        buildTransactions()
    }

    /**
     * Replaces the list and the type together, since the type decides how buildTransactions
     * colours each row.
     */
    fun showTransactions(list: List<Transaction>, type: OperationsHistoryType) {
        transactions = list
        operationHistoryType = type
    }

    fun hideTransactions() {
        transactions = emptyList()
    }

    fun showTransactionsLoading(transactionsLoading: Boolean) {
        this.transactionsLoading = transactionsLoading
    }

    fun showError(retryTask: () -> Unit) {
        purchasesError = false
        errorRunnable = retryTask
    }

    /**
     * Stores the retry task that the error row calls when tapped; it stays until hideError clears
     * it.
     */
    fun showErrorInPurchases(retryTask: () -> Unit) {
        purchasesError = true
        errorRunnable = retryTask
    }

    fun hideError() {
        purchasesError = false
        errorRunnable = null
    }

    fun setTransactions(transactions: List<Transaction>) {
        this.transactions = transactions
    }

    fun clearTransactions() {
        transactions = emptyList()
    }

    private var transactions: List<Transaction> = emptyList()

    private fun buildTransactions() {
        // Epoxy model ids must be unique within one build, so the list must not hold two
        // transactions with the same id.
        transactions.forEachIndexed { _, transaction ->
            val color = ContextCompat.getColor(
                context, when (operationHistoryType) {
                    OperationsHistoryType.SPENDING -> R.color.deal_details_promo_label

                    OperationsHistoryType.INCOME,
                    OperationsHistoryType.CASHBACK -> R.color.materialGreen
                    OperationsHistoryType.ALL -> {
                        // In the combined list, top-ups, accruals and refunds are shown as income
                        when {
                            // Titles are lowercased with Locale.ROOT before matching, so letter
                            // case does not matter; a title holding none of the three words falls
                            // to the promo label colour.
                            transaction.title.lowercase(Locale.ROOT).contains("пополнение") -> R.color.materialGreen
                            transaction.title.lowercase(Locale.ROOT).contains("начисление") -> R.color.materialGreen
                            transaction.title.lowercase(Locale.ROOT).contains("возврат") -> R.color.materialGreen
                            else -> R.color.deal_details_promo_label
                        }
                    }
                }
            )
            transactionView {
                id(transaction.id)
                transaction(transaction)
                type(color)
            }
        }
    }

    private var errorRunnable: (() -> Unit)? = null
    private var purchasesError = false

    private var transactionsLoading = false

    private var operationHistoryType: OperationsHistoryType = OperationsHistoryType.ALL

    companion object {
        private const val COUPONES_LOADING_VIEW_ID = "coupones_loading_view"
        private const val CATEGORIES_VIEW_ID = "categories_view"
        private const val ERROR_ID = "error"
    }
}
