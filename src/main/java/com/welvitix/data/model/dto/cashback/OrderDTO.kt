/*
 * Holds one order's payment as Gson reads it: an integer amount and its currency code.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class OrderDTO(
    @field:SerializedName("payment_amount")
    val paymentAmount: Int,
    @field:SerializedName("payment_currency_code")
    val currencyCode: String
)
