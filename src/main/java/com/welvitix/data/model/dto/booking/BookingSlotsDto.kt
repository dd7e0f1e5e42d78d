/*
 * Pairs one employeeId with the Long values read from the "available" key, exposed under the name
 * slots.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class BookingSlotsDto(
    @SerializedName("employeeId")
    val employeeId: String,
    @SerializedName("available")
    val slots: List<Long>
)
