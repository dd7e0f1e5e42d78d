/*
 * Maps the boolean result flag of a user data update reply.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class UserDataUpdateResult(
    @SerializedName("result")
    val result: Boolean
)
