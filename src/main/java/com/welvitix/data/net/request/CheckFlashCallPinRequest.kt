/*
 * Body for checkFlashCallPin; every field is nullable, and Gson omits null fields by default.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class CheckFlashCallPinRequest(
    @SerializedName("callId") val callId: Long?,
    @SerializedName("pin") val pin: Int?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("clientId") val clientId: Int?
)
