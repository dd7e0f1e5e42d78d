package com.welvitix.data.model.dto.exception

import com.google.gson.annotations.SerializedName

/**
 * Payload object of a server error; its error message takes priority over the top-level one.
 */
data class Payload(
    @SerializedName("error") val error: String?
)
