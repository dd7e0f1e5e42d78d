/*
 * Wraps the balance amounts found under the JSON key RUB.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class ConvertedBalanceValues(
    @SerializedName("RUB")
    val balanceValues: BalanceValues
)
