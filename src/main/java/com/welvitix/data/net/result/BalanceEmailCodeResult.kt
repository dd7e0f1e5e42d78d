/*
 * Gson result carrying the masked email address sent in "maskedEmail".
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class BalanceEmailCodeResult(
    @SerializedName("maskedEmail")
    val maskedEmail: String
)
