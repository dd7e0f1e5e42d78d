package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * DTO подписки пользователя.
 */
data class SubscriptionDTO(
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean
)
