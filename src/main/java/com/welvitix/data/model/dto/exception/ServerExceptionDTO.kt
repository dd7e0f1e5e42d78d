/*
 * Server error body that Gson reads into a name, a numeric code and a message.
 */
package com.welvitix.data.model.dto.exception

import com.google.gson.annotations.SerializedName

data class ServerExceptionDTO (
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
)
