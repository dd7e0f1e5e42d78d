/*
 * Holds one category's deal list; deals may be null, so callers must handle null as well as an
 * empty list.
 */
package com.welvitix.data.model.dto.dealoffer.elasticcatalog

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.google.gson.annotations.SerializedName

data class DealOffersListDTO(
    @SerializedName("categoryId")
    var categoryId: Int,
    @SerializedName("deals")
    val deals: List<DealOfferDTO>? = null,
)
