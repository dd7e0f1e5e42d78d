/*
 * Holds the activeCashback object of a store's JSON, with the key cashbackText read into
 * cashbackValueText.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class ActiveCashbackDTO(
    @SerializedName("cashbackText")
    val cashbackValueText: String,

    @SerializedName("conditions")
    val conditions: String,

    @SerializedName("processing_time")
    val processingTime: Int
)
