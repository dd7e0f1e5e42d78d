/*
 * Response flag that tells whether a refund is allowed.
 */
package com.welvitix.data.model.dto.refund

import com.google.gson.annotations.SerializedName

data class CanBeRefundDTO (
    @SerializedName("canBeRefunded")
    val canBeRefunded: Boolean
)
