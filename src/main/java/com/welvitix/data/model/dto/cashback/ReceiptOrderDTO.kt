/*
 * Describes a receipt order from the cashback API, read with Gson. Several JSON keys differ from
 * the Kotlin names: "cart" fills orderSum, "finalPaymentAmount" fills cashbackValue, and
 * "receiptDataItems" fills orderItems.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * Only receiptData is declared nullable. Both item lists are declared as non-null lists.
 */
data class ReceiptOrderDTO(
    @SerializedName("id") val id: String,
    @SerializedName("cashback_status") val status: Int,
    @SerializedName("order_date") val orderDate: String,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("cart") val orderSum: Float,
    @SerializedName("statusNameForUser") val statusNameForUser: String,
    @SerializedName("finalPaymentAmount") val cashbackValue: Float,
    @SerializedName("receiptCashbackItems") val receiptCashbackItems: List<ReceiptCashbackItemDTO>,
    @SerializedName("receiptData") val receiptData: ReceiptDataDTO?,
    @SerializedName("receiptDataItems") val orderItems: List<ReceiptDataItemDTO>
)
