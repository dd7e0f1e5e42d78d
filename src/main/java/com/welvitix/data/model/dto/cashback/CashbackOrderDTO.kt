/*
 * Holds one cashback order as Gson reads it, renaming keys such as statusNameForUser to status and
 * finalPaymentAmount to paymentAmount.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * updatedAt is read as a Long, while orderDate stays an unparsed String.
 */
data class CashbackOrderDTO (
    @SerializedName("id")
    val id: String,

    @SerializedName("storeName")
    val storeName: String,

    @SerializedName("statusNameForUser")
    val status: String,

    @SerializedName("updated_at")
    val updatedAt: Long,

    @SerializedName("order_number")
    val orderNumber: String,

    @SerializedName("cart")
    val cart: String,

    @SerializedName("cart_currency_code")
    val cartCurrencyCode: String,

    @SerializedName("finalPaymentAmount")
    val paymentAmount: Float,

    @SerializedName("paymentCurrencyNameForUser")
    val paymentCurrency: String,

    @SerializedName("order_date")
    val orderDate: String
)
