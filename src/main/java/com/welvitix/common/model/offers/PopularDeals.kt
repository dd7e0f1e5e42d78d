/*
 * Bundles deals, their root category and a total; defaults yield an empty result.
 */
package com.welvitix.common.model.offers

import com.welvitix.common.model.category.Category

data class PopularDeals(
    val dealOffers: List<DealOffer> = listOf(),
    val rootCategory: Category = Category(""),
    val totalDeals: Int = 0
)
