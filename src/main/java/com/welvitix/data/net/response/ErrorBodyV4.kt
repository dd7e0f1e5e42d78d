/*
 * Gson model of an error response whose JSON "error" object is parsed as a ServerExceptionDTO.
 */
package com.welvitix.data.net.response

import com.welvitix.data.model.dto.exception.ServerExceptionDTO
import com.google.gson.annotations.SerializedName

data class ErrorBodyV4(
    @SerializedName("error")
    val error: ServerExceptionDTO
)
