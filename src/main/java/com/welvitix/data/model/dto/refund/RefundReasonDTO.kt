/*
 * Refund reason option that pairs a value with its title.
 */
package com.welvitix.data.model.dto.refund

import com.google.gson.annotations.SerializedName

data class RefundReasonDTO(
    @SerializedName("value")
    val value: String,
    @SerializedName("title")
    val title: String
)
