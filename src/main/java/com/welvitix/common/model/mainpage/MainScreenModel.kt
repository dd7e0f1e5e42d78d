/*
 * Bundles the main screen's state: a city and a recommendation type, plus optional banners,
 * categories, destinations, deal lists and recommendation results.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer

/**
 * Only city and recommendationType are required. Every list defaults to empty, promoCategory to
 * null, flags to false and topCategoryVariant to 0, so a partial state can be built and filled in
 * later with copy(). An empty recommendations list alone can't tell unloaded from
 * loaded-but-empty, which is why isRecommendationLoaded is kept as a separate field.
 */
data class MainScreenModel(
    val city: City,
    val promoCategory: Category? = null,
    val isFavoritesEnabled: Boolean = false,
    val banners: List<Banner> = emptyList(),
    val selections: List<Banner> = emptyList(),
    val categories: List<Category> = emptyList(),
    val hotelCategories: List<PopularDestination> = emptyList(),
    val tourCategories: List<PopularDestination> = emptyList(),
    val popularServices: List<DealOffer> = emptyList(),
    val promoServices: List<DealOffer> = emptyList(),
    val popularHotels: List<DealOffer> = emptyList(),
    val ourHits: List<DealOffer> = emptyList(),
    val topCategories: List<TopCategory> = emptyList(),
    val topCategoryVariant: Int = 0,
    val recommendationType: Int,
    val isRecommendationLoaded: Boolean = false,
    val recommendations: List<DealOffer> = emptyList(),
)
