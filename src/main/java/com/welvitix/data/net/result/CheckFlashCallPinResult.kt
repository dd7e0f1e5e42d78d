/*
 * Gson result reporting through "success" whether the flash-call PIN check passed.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class CheckFlashCallPinResult(
    @SerializedName("success")
    val success: Boolean
)
