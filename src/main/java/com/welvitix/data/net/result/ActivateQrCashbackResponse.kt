package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

/**
 * Reply to a receipt cashback subscription; the message is shown to the user.
 */
data class ActivateQrCashbackResponse(
    @SerializedName("message")
    val message: String
)
