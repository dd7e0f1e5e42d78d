/*
 * Gson model of a store entry on a receipt, nesting its subscription and a list of orders, each
 * order carrying its own line items.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * Unlike QrCashbackStoreDTO, conditions is nullable here and there is no large logo field.
 */
data class ReceiptCashbackItemDTO(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("logoUrl")
    val logo: String,
    @field:SerializedName("nutshell")
    val nutshell: String,
    @field:SerializedName("conditions")
    val conditions: String?,
    @field:SerializedName("subscription")
    val subscription: SubscriptionDTO,
    @field:SerializedName("orders")
    val orders: List<ReceiptCashbackOrderDTO>,
)
