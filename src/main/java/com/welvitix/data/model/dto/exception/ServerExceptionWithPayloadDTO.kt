/*
 * Server error body with the same name, code and message fields, plus a payload mapped to the
 * Payload type.
 */
package com.welvitix.data.model.dto.exception

import com.google.gson.annotations.SerializedName

data class ServerExceptionWithPayloadDTO (
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: Payload
)
