/*
 * One cashback order: store, status and update time, then order number, cart and payment amounts
 * with their currency codes.
 */
package com.welvitix.common.model.cashbackorders

data class CashbackOrder(
    val id: String,
    val storeName: String,
    val status: String,
    val updatedAt: Long,

    val orderNumber: String,
    val cart: String,
    val cartCurrencyCode: String,
    val paymentAmount: Float,
    val paymentCurrency: String,
    val orderDate: String
)
