/*
 * Pairs the amount paid by receipts with the count of receipts on check.
 */
package com.welvitix.common.model.cashback

data class ReceiptsDataSummary(
    val paidByReceipts: Float,
    val receiptsOnCheckCount: Int
)
