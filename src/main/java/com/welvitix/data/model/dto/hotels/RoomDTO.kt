/*
 * Gson maps one hotel room from JSON into this class, with its amenities and offer prices held as
 * nested DTO lists.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class RoomDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("maxGuests") val maxGuests: Int,
    @SerializedName("area") val area: Int?,
    @SerializedName("description") val description: String,
    @SerializedName("roomAmenities") val roomAmenities: List<RoomAmenityDTO>,
    @SerializedName("photosUrls") val photosUrls: List<String>,
    @SerializedName("dealOfferPrices") val dealOfferPrices: List<RoomPriceDTO>,
)
