/*
 * Holds banners and popular-deal groups; unlike the deals catalog, both must be passed explicitly.
 */
package com.welvitix.core.viewmodel

import com.welvitix.common.model.banner.Banner

data class TravelCatalogViewModel(
    val banners: List<Banner>,
    val popularDeals: List<PopularDealsViewModel>
)
