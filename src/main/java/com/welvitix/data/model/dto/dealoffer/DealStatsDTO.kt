/*
 * Holds a deal's counters as Gson reads them from the same-named JSON keys: coupons bought, promo
 * quantity and likes.
 */
package com.welvitix.data.model.dto.dealoffer

import com.google.gson.annotations.SerializedName

data class DealStatsDTO(
    @SerializedName("couponsBought") val couponsBought: Int,
    @SerializedName("quantityPromo") val quantityPromo: Int,
    @SerializedName("likesCount") val likesCount: Int
)
