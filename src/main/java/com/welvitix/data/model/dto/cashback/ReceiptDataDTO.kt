/*
 * Gson model of receipt totals; storeName is read from the JSON key user, and orderSum is read
 * from total_sum as a Float.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class ReceiptDataDTO(
    @field:SerializedName("user")
    val storeName: String?,
    @field:SerializedName("total_sum")
    val orderSum: Float,
)
