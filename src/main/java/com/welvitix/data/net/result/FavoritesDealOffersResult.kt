/*
 * Gson result holding favourite deal offers from "deals", with their total count as a String from
 * "count_favourite_deals".
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.google.gson.annotations.SerializedName

data class FavoritesDealOffersResult(
    @SerializedName("deals")
    val deals: List<DealOfferDTO>? = null,
    @SerializedName("count_favourite_deals")
    val totalCount: String = ""
) : BaseResult()
