/*
 * Balance totals for receipts, with the companion's EMPTY giving one shared all-zero default.
 */
package com.welvitix.common.model.cashback

data class ReceiptBalanceData(
    val balance: Int,
    val paidByReceipts: Float,
    val receiptsOnCheckCount: Int
) {
    companion object {
        val EMPTY = ReceiptBalanceData(0, 0f, 0)
    }
}
