/*
 * Holds three Float amounts that Gson reads from in_progress, paid and fast_cashback_paid, the
 * last into turboCashback.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

data class BalanceValues(
    @SerializedName("in_progress")
    val inProgress: Float,

    @SerializedName("paid")
    val paid: Float,

    @SerializedName("fast_cashback_paid")
    val turboCashback: Float
)
