/*
 * Gson maps one priced room offer from JSON into this class, as listed under
 * RoomDTO.dealOfferPrices.
 */
package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

data class RoomPriceDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("originalPrice") val originalPrice: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("purchasesCount") val purchasesCount: Int,
)
