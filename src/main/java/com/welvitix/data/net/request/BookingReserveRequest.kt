/*
 * Gson body with seven non-null fields: numeric price, purchase and record time, plus string
 * branch, employee, name and phone.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class BookingReserveRequest(
    @SerializedName("priceId") val priceId: Long,
    @SerializedName("branchId") val branchId: String,
    @SerializedName("employeeId") val employeeId: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("recordDateTime") val recordDateTime: Long,
    @SerializedName("purchaseId") val purchaseId: Long,
)
