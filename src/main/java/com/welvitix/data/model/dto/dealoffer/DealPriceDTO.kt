/*
 * Describes one priced option of a deal, decoded from JSON by Gson, with the original, discount
 * and discounted amounts as separate integers.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

/**
 * validDate is the only nullable field. The other Int and Boolean properties compile to
 * primitives, so Gson leaves a missing key as 0 or false.
 */
data class DealPriceDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("originalPrice") val originalPrice: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("discountedPrice") val discountedPrice: Int,
    @SerializedName("isOverdue") val isOverdue: Boolean,
    @SerializedName("validDate") val validDate: Long?,
    @SerializedName("countPurchases") val countPurchases: Int,
    @SerializedName("isBooking") val isBooking: Boolean,
    @SerializedName("isBlocked") val isBlocked: Boolean,
    @SerializedName("maxCoupone") val maxCoupone: Int,
    @SerializedName("qnt") val qnt: Int,
    @SerializedName("isActiveElement") val isActiveElement: Boolean,
    @SerializedName("isMirCashbackParticipant") val isMirCashbackParticipant: Boolean,
)
