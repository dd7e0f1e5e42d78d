/*
 * Holds a main-page section's content object as Gson reads it. It carries request settings
 * (params, method, limit), a Directions value and an optional list of deal offers, and any field
 * that is absent stays null.
 */
package com.welvitix.data.model.dto.mainpage

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.google.gson.annotations.SerializedName

data class MainSectionContentDTO(
    @SerializedName("params")
    val params: Map<String, Any>? = null,

    @SerializedName("method")
    val method: String? = null,

    @SerializedName("directions")
    val directions: Directions? = null,

    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("deals")
    val deals: List<DealOfferDTO>? = null
) {
    /**
     * Gson accepts only "tours" and "hotels" here; any other string leaves directions null.
     */
    enum class Directions{

        @SerializedName("tours")
        TOURS,

        @SerializedName("hotels")
        HOTELS,
    }
}
