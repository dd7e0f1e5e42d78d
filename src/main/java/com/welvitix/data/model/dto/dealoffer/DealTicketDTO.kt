/*
 * Holds a deal's ticket data as Gson parses it from JSON, with every field nullable; the key
 * ticketActivityExtId is read into activityId.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class DealTicketDTO(
    @SerializedName("ticketSystemId") val ticketSystemId: String?,
    @SerializedName("ticketActivityExtId") val activityId: String?,
    @SerializedName("yandexCityId") val yandexCityId: String?,
    @SerializedName("promocode") val promocode: String?
)
