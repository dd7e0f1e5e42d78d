/*
 * Gson body naming branch, employee and price, plus a Long timeStart, all non-null.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class BookingSlotsRequest(
    @SerializedName("branchId") val branchId: String,
    @SerializedName("employeeId") val employeeId: String,
    @SerializedName("priceId") val priceId: Long,
    @SerializedName("timeStart") val timeStart: Long
)
