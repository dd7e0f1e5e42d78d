/*
 * Gson result carrying the Long "callId" returned when a phone code is confirmed.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneCodeResult(
    @SerializedName("callId")
    val callId: Long,
)
