/*
 * Gson model of one order in a receipt: its id, an optional OrderDTO payment and a list of
 * ReceiptDataItemDTO lines.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class ReceiptCashbackOrderDTO(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("order")
    val order: OrderDTO?,
    @field:SerializedName("items")
    val items: List<ReceiptDataItemDTO>
)
