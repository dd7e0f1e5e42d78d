/*
 * Maps a cashback order DTO to CashbackOrder by copying every field by name with no conversion, so
 * the field types of both classes must match.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashbackorders.CashbackOrder
import com.welvitix.data.model.dto.cashback.CashbackOrderDTO

fun CashbackOrderDTO.toCashbackOrder() = CashbackOrder(
    id = id,
    storeName = storeName,
    status = status,
    updatedAt = updatedAt,
    orderNumber = orderNumber,
    cart = cart,
    cartCurrencyCode = cartCurrencyCode,
    paymentAmount = paymentAmount,
    paymentCurrency = paymentCurrency,
    orderDate = orderDate
)
