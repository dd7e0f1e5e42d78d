/*
 * Bundles popular-deal groups with banners, which default to an empty list when omitted.
 */
package com.welvitix.core.viewmodel

import com.welvitix.common.model.banner.Banner

data class DealsCatalogViewModel(
    val popularDeals: List<PopularDealsViewModel>,
    val banners: List<Banner> = emptyList()
)
