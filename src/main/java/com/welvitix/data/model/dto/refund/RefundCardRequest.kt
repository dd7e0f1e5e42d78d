/*
 * Card refund request naming one purchase by its id, plus a reason and message.
 */
package com.welvitix.data.model.dto.refund

import com.google.gson.annotations.SerializedName

data class RefundCardRequest(
    @SerializedName("purchaseId")
    val purchaseId: Long,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("message")
    val message: String
)
