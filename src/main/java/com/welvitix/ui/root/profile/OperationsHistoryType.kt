/*
 * Lists the operation history filters, pairing each title string resource with a value string.
 */
package com.welvitix.ui.root.profile

import com.welvitix.R

enum class OperationsHistoryType(val resId: Int, val value: String?) {
    /**
     * ALL is the only entry whose value is null.
     */
    ALL(R.string.operations_history_all_title, null),
    INCOME(R.string.operations_history_income_title, "income"),
    SPENDING(R.string.operations_history_spending_title, "spending"),
    CASHBACK(R.string.operations_history_cashback_title, "cashback")
}
