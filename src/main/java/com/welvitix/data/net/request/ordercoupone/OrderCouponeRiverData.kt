/*
 * Innermost river object, holding a required event time id and a Long timestamp.
 */
package com.welvitix.data.net.request.ordercoupone

import com.google.gson.annotations.SerializedName

data class OrderCouponeRiverData(
    @SerializedName("eventTimeId")
    val eventTimeId: Int,
    @SerializedName("timestamp")
    val timestamp: Long
)
