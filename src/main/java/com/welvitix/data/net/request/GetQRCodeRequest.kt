/*
 * Describes the JSON body for a QR-code purchase request; Gson builds it from the constructor
 * properties, using each @SerializedName key.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy; promoCode
 * is sent under the lowercase key promocode, and the last five fields default to null.
 */
class GetQRCodeRequest(
    @SerializedName("dealOfferId")
    val dealOfferId: String?,

    @SerializedName("dealOfferPriceId")
    val dealOfferPriceId: String?,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("email")
    val email: String?,

    @SerializedName("purchaseId")
    val purchaseId: String?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("smsCode")
    val smsCode: Int? = null,

    @SerializedName("promocode")
    val promoCode: String? = null,

    @SerializedName("bookingData")
    val bookingData: Map<String, String>? = null,

    @SerializedName("riverData")
    val riverData: Map<String, Long>? = null,

    @SerializedName("ticketData")
    val ticketData: Map<String, Long>? = null
)
