/*
 * Request body naming a deal and its price; JSON keys come from SerializedName, and mail and
 * deviceKey default to null when omitted.
 */
package com.welvitix.data.model.dto.purchase

import com.google.gson.annotations.SerializedName

data class FreePurchaseRequestBody(
    @SerializedName("deal_offer_id")
    val dealId: String,
    @SerializedName("deal_offer_price_id")
    val priceId: String,
    @SerializedName("client_email")
    val mail: String? = null,
    @SerializedName("device_key")
    val deviceKey: String? = null
)
