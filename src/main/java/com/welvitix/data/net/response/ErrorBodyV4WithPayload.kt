/*
 * Gson model of an error response whose "error" object carries a payload and is parsed as a
 * ServerExceptionWithPayloadDTO.
 */
package com.welvitix.data.net.response

import com.welvitix.data.model.dto.exception.ServerExceptionWithPayloadDTO
import com.google.gson.annotations.SerializedName

data class ErrorBodyV4WithPayload(
    @SerializedName("error")
    val error: ServerExceptionWithPayloadDTO
)
