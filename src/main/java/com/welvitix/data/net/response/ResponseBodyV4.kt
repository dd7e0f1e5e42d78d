/*
 * Generic Gson envelope that unwraps a response's "data" field into type T.
 */
package com.welvitix.data.net.response

import com.google.gson.annotations.SerializedName

data class ResponseBodyV4<T>(
    @SerializedName("data")
    val data: T
)
