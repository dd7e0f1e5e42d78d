/*
 * Balance refund request; couponIds is a Set, so repeated coupon ids collapse to one.
 */
package com.welvitix.data.model.dto.refund

import com.google.gson.annotations.SerializedName

data class RefundBalanceRequest(
    @SerializedName("couponIds")
    val couponIds: Set<Long>,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("message")
    val message: String
)
