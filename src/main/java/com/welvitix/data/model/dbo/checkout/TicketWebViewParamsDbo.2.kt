package com.welvitix.data.model.dbo.checkout

/**
 * Only isOnlyDiscount and price have defaults; the five ids, sum and quantity must always be
 * supplied.
 */
data class TicketWebViewParamsDbo(
    val ticketOrderId: Int,
    val extOrderId: Int,
    val sumPrice: Double,
    val priceId: Int,
    val quantity: Int,
    val isOnlyDiscount: Boolean = false,
    val price: PriceDbo? = null,
)
