/*
 * Gson body whose single dealOfferId is written under the key deal_offer_id.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

data class FavoritesDealOfferRequest(
    @SerializedName("deal_offer_id")
    val dealOfferId: String
)
