/*
 * Gson target pairing a JSON eventTimeId integer with a Long timestamp.
 */
package com.welvitix.data.model.dto.river

import com.google.gson.annotations.SerializedName

data class GetRiverFreeSlotsDataDTO(
    @SerializedName("eventTimeId")
    var eventTimeId: Int,

    @SerializedName("timestamp")
    var timestamp: Long,
)
