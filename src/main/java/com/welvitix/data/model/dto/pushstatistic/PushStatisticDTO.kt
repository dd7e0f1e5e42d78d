/*
 * Push statistic payload; as a plain class it lacks the data-class equals and copy.
 */
package com.welvitix.data.model.dto.pushstatistic

import com.google.gson.annotations.SerializedName

class PushStatisticDTO(
    @SerializedName("client_id")
    val clientId: Int?,
    @SerializedName("ga_cid")
    val gaCid: String,
    @SerializedName("push_id")
    val pushId: String
)
