package com.welvitix.data.model.dto.hotels

import com.google.gson.annotations.SerializedName

/**
 * The deal offer through which a hotel is sold.
 */
data class ActiveDealOfferDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
