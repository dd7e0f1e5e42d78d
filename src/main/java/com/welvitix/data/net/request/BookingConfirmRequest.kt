/*
 * Gson body pairing a string recordId with a Long purchaseId.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class BookingConfirmRequest(
    @SerializedName("recordId") val recordId: String,
    @SerializedName("purchaseId") val purchaseId: Long
)
