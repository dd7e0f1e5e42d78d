/*
 * Gson reads a count, zero by default, and a lateinit dealOffers list that throws if absent.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.google.gson.annotations.SerializedName

class SearchResult {

    @SerializedName("totalFound")
    var totalFound: Int = 0

    @SerializedName("dealOffers")
    lateinit var data: List<DealOfferDTO>
}
