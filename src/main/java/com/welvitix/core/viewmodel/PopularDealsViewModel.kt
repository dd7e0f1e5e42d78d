/*
 * Groups deal offers under one root category with a separate count; every field has a default, so
 * a no-argument instance is empty with destinations true.
 */
package com.welvitix.core.viewmodel

import com.welvitix.common.model.offers.DealOffer

data class PopularDealsViewModel(
    val dealOffers: List<DealOffer> = emptyList(),
    val rootCategory: CategoryViewModel = CategoryViewModel(),
    val totalDeals: Int = 0,
    val destinations: Boolean = true
)
