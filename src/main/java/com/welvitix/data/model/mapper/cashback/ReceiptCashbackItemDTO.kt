/*
 * Expands each receipt-cashback store DTO into one ReceiptCashbackItem per order, then flattens
 * the results into a single list in input order. Each item carries a ReceiptStore built from the
 * DTO, plus its order's lines mapped through toReceiptDataItem.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.ReceiptCashbackItem
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.data.model.dto.cashback.ReceiptCashbackItemDTO

/**
 * An empty input list, or stores with no orders, give an empty result.
 */
fun List<ReceiptCashbackItemDTO>.toReceiptCashbackItemList() =
        flatMap { it.toReceiptCashbackItemList() }

fun ReceiptCashbackItemDTO.toReceiptCashbackItemList(): List<ReceiptCashbackItem> {
    // One store instance is shared by all orders of this item
    val store = ReceiptStore(
            id = id,
            name = name,
            logo = logo,
            nutshell = nutshell,
            hugeLogo = null,
            conditions = conditions,
            activated = subscription.isSubscribed
    )
    // Payment amount and currency stay null when an order entry has no order object. hugeLogo is
    // always null here, unlike in toQrCashbackStore.
    return orders
            .asSequence()
            .map {
                ReceiptCashbackItem(
                        store = store,
                        paymentAmount = it.order?.paymentAmount,
                        paymentCurrencyCode = it.order?.currencyCode,
                        dataItems = it
                                .items
                                .map { item -> item.toReceiptDataItem() }
                )
            }
            .toList()
}
