/*
 * Combines search parameters (city, gender, location, sort type and direction) with their results:
 * deals, a total count and categories.
 */
package com.welvitix.common.model.search

import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.user.Gender

/**
 * Only cityId is required, and both sort fields are plain nullable strings. Result fields default
 * to empty lists and a totalCount of 0.
 */
data class SearchData(
        val cityId: String,
        val gender: Gender? = null,
        val location: Coordinates? = null,
        val sortType: String? = null,
        val sortDirection: String? = null,
        val deals: List<DealOffer> = emptyList(),

        val totalCount: Int = 0,
        val categories: List<SearchCategory> = emptyList()
)
