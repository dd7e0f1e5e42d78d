/*
 * Carries the single boolean that Gson reads from a response's "result" key.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class BookingConfirmDto(
    @SerializedName("result")
    val result: Boolean
)
