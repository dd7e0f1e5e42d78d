/*
 * Gson result exposing the boolean "result" field of an email code response.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class EmailCodeResult(
    @SerializedName("result")
    val result: Boolean
)
