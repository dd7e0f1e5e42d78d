/*
 * Holds an SBP payment status response: a data object that wraps one nullable status string.
 */
package com.welvitix.data.model.dto.payment

import com.google.gson.annotations.SerializedName

class SbpPaymentInfoDto(
    @SerializedName("data")
    val data: DataDto? = null
) {
    class DataDto(
        @SerializedName("status")
        val status: String? = null
    )
}
