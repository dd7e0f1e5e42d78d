/*
 * Gson maps a purchase's Long id, its description and a list of coupon number strings.
 */
package com.welvitix.data.net.result

import com.google.gson.annotations.SerializedName

data class PurchaseDescriptionDTO(
        @SerializedName("purchaseId")
        val purchaseId: Long,
        @SerializedName("description")
        val description: String,
        @SerializedName("couponesNumbers")
        val couponesNumbers: List<String>
)
