/*
 * JSON body linking a purchase to a test id and group id; @SerializedName maps each field to a
 * snake_case key.
 */
package com.welvitix.data.net.request

import com.google.gson.annotations.SerializedName

/**
 * Only the last three fields are nullable, and the rest must be supplied.
 */
data class PurchaseVwoBody(
    @SerializedName("purchase_id")
    val purchaseId: String,
    @SerializedName("vwo_test_id")
    val vwoTestId: String,
    @SerializedName("vwo_group_id")
    val vwoGroupId: String,
    @SerializedName("model_id")
    val modelId: String?,
    @SerializedName("recommended_deal_offers")
    val recommendedDealOffers: List<String>?,
    @SerializedName("transaction_sum")
    val transactionSum: Int?
)
