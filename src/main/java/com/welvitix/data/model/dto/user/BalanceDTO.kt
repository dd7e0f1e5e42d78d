/*
 * Gson maps short_title to shortTitle and reads values as a list of ValuesDTO pairs, so one
 * balance can hold amounts of several types.
 */
package com.welvitix.data.model.dto.user

import com.google.gson.annotations.SerializedName

/**
 * One balance of the user with its bills; a value of type 1 is real money.
 */
data class BalanceDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("values") val values: List<ValuesDTO>
) {
    /**
     * A numeric type code and an integer amount; the type code tells what the amount counts.
     */
    data class ValuesDTO(
        @SerializedName("type") val type: Int,
        @SerializedName("value") val value: Int
    )
}
