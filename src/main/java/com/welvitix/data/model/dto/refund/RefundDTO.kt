/*
 * Refund response holding only whether the refund succeeded.
 */
package com.welvitix.data.model.dto.refund

import com.google.gson.annotations.SerializedName

data class RefundDTO(
    @SerializedName("success")
    val success: Boolean
)
