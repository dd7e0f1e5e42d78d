/*
 * Flattens the amounts nested under converted and then RUB in the balance JSON into getters over a
 * private wrapper that Gson fills.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class CashbackBalanceDTO (
    @SerializedName("converted")
    private val convertedBalanceValues: ConvertedBalanceValues
){
    val inProgress: Float
        get() = convertedBalanceValues.balanceValues.inProgress

    val paid: Float
        get() = convertedBalanceValues.balanceValues.paid

    val turboCashback: Float
        get() = convertedBalanceValues.balanceValues.turboCashback
}
