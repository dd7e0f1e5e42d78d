/*
 * Gson-mapped payload linking a push token to a device, with a nullable client id.
 */
package com.welvitix.data.model.dto.push

import com.google.gson.annotations.SerializedName

data class PushTokenDTO (
    @SerializedName("client_id")
    val clientId: Int?,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("token")
    val token: String
)
