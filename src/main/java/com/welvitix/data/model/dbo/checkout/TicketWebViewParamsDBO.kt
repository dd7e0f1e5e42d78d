package com.welvitix.data.model.dbo.checkout

import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.TicketWebViewParams

/**
 * Copies six fields; the resulting Dbo always gets price null, so any price on the domain object
 * is not carried over.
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
 * Price comes only from the argument, defaulting to null; the stored PriceDbo field is never read
 * here.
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
