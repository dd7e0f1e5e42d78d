/*
 * Pairs a receipt store with an optional payment amount and currency code and its data items.
 */
package com.welvitix.common.model.cashback

data class ReceiptCashbackItem(
    val store: ReceiptStore,
    val paymentAmount: Int?,
    val paymentCurrencyCode: String?,
    val dataItems: List<ReceiptDataItem>
)
