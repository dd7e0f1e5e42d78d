/*
 * Maps ticket web view parameters between the domain model and this Dbo, copying order, price and
 * quantity fields one to one.
 */
package com.welvitix.data.model.dbo.checkout

import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams

/**
 * Price is not passed here, so the resulting Dbo keeps its price as null.
 */
fun TicketWebViewParams.toDbo() = TicketWebViewParamsDbo(
    ticketOrderId = ticketOrderId,
    extOrderId = extOrderId,
    sumPrice = sumPrice,
    priceId = priceId,
    quantity = quantity,
    isOnlyDiscount = isOnlyDiscount,
)

/**
 * Ignores this Dbo's price field; the domain price comes only from the argument.
 */
fun TicketWebViewParamsDbo.toDomain(price: Price? = null) = TicketWebViewParams(
    ticketOrderId = ticketOrderId,
    extOrderId = extOrderId,
    sumPrice = sumPrice,
    priceId = priceId,
    quantity = quantity,
    price = price,
    isOnlyDiscount = isOnlyDiscount,
)

data class TicketWebViewParamsDbo(
    val ticketOrderId: Int,
    val extOrderId: Int,
    val sumPrice: Double,
    val priceId: Int,
    val quantity: Int,
    val isOnlyDiscount: Boolean = false,
    val price: PriceDbo? = null,
)
