/*
 * Maps a search response through Gson into matching deal offers, their categories and a total
 * count.
 */
package com.welvitix.data.net.result

import com.welvitix.data.model.dto.category.SearchResultCategoryDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.google.gson.annotations.SerializedName

/**
 * totalFound is its own field, not the size of dealOffers.
 */
data class SearchResultWithCategories(

    @SerializedName("dealOffers")
    val dealOffers: List<DealOfferDTO>,

    @SerializedName("categories")
    val categories: List<SearchResultCategoryDTO>,

    @SerializedName("totalFound")
    val totalFound: Int
)
