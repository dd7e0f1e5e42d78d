/*
 * Carries the masked phone number Gson reads from a send-code reply.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class SendCurrentPhoneCodeResult(
    @SerializedName("maskedPhoneNumber")
    val maskedPhoneNumber: String
)
