/*
 * Gson result whose "isValid" flag reports whether a submitted confirmation code was accepted.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class ConfirmCodeResult(
    @SerializedName("isValid")
    val isValid: Boolean
)
