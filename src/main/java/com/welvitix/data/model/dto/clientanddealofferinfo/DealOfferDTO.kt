/*
 * Holds one deal offer parsed by Gson, with every property bound to the JSON key in its
 * SerializedName annotation. Renaming a Kotlin property keeps the mapping, but editing an
 * annotation string changes which key is read.
 */
package com.welvitix.data.model.dto.clientanddealofferinfo

import com.google.gson.annotations.SerializedName

/**
 * riverEventId and isExcludePartner are the only nullable properties, so code that reads them must
 * handle null.
 */
data class DealOfferDTO(
    @SerializedName("id")
    var id: Int,
    @SerializedName("priceId")
    var priceId: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("qty")
    var qty: Int,
    @SerializedName("price")
    var price: Int,
    @SerializedName("img")
    var img: String,
    @SerializedName("categoryUrl")
    var categoryUrl: String,
    @SerializedName("oneCouponPerUser")
    var oneCouponPerUser: Boolean,
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("isBooking")
    var isBooking: Boolean,
    @SerializedName("availableQuantity")
    var availableQuantity: Int,
    @SerializedName("maxRecordTime")
    var maxRecordTime: Int,
    @SerializedName("isRiver")
    var isRiver: Boolean,
    @SerializedName("riverEventId")
    var riverEventId: String?,
    @SerializedName("isExcludePartner")
    var isExcludePartner: Boolean?
)
