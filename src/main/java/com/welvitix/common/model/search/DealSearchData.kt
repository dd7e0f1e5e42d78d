/*
 * Immutable result of a deal search: offers, category data and a total count. Favorites, the sort
 * flag, location and recommendations are optional and default to off, empty or null.
 */
package com.welvitix.common.model.search

import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.offers.Coordinates
import com.welvitix.common.model.offers.DealOffer

/**
 * Only dealOffers, categoryId, searchCategories and totalFound are required. recommendationVariant
 * defaults to NONE, recommendationType to 0 and recommendations to an empty list.
 */
data class DealSearchData(
        val dealOffers: List<DealOffer>,
        val categoryId: String?,
        val searchCategories: List<SearchCategory>,
        val totalFound: Int,
        val isFavoritesEnabled: Boolean = false,
        val isDealsSorted: Boolean = false,
        val favoriteIds: Set<Int> = emptySet(),
        val location: Coordinates? = null,
        val recommendationVariant: SearchRecommendationVariant = SearchRecommendationVariant.NONE,
        val recommendationType: Int = 0,
        val recommendations: List<DealOffer> = emptyList()
)
