/*
 * Holds Banner and PopularDeals lists; declaration order fixes constructor positions and
 * component1/component2.
 */
package com.welvitix.common.model.dealslist

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.offers.PopularDeals

data class TravelCatalog(
    val banners: List<Banner>,
    val popularDeals: List<PopularDeals>
)
