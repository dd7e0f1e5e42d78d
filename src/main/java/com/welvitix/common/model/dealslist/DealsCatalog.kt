/*
 * Pairs PopularDeals and Banner lists; data-class equality, hashing and copy use both fields.
 */
package com.welvitix.common.model.dealslist

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.offers.PopularDeals

data class DealsCatalog(
    val popularDeals: List<PopularDeals>,
    val banners: List<Banner>
)
