/*
 * Gson reads the "info" array into branches, so each branch sits one level down, reached as
 * branches[i].branch, next to serviceId and the Long maxRecordTime.
 */
package com.welvitix.data.model.dto.booking

import com.google.gson.annotations.SerializedName

data class BookingInfoDto(
    @SerializedName("info")
    val branches: List<InfoDto>,
    @SerializedName("serviceId")
    val serviceId: String,
    @SerializedName("maxRecordTime")
    val maxRecordTime: Long
)
