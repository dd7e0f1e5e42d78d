/*
 * Gson model of a store offering cashback, with its id, name, logo URL, short and full condition
 * texts, and its subscription.
 */
package com.welvitix.data.model.dto.cashback

import com.google.gson.annotations.SerializedName

/**
 * The JSON key logoUrl fills the property logo, and hugeLogoUrl is the only nullable property.
 */
data class QrCashbackStoreDTO(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("logoUrl")
    val logo: String,
    @field:SerializedName("hugeLogoUrl")
    val hugeLogoUrl: String?,
    @field:SerializedName("nutshell")
    val nutshell: String,
    @field:SerializedName("conditions")
    val conditions: String,
    @field:SerializedName("subscription")
    val subscription: SubscriptionDTO,
)
