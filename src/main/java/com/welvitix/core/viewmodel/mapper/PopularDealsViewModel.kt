package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.offers.PopularDeals
import com.welvitix.core.viewmodel.PopularDealsViewModel

/**
 * destinations is the negation of the root category's placeFirst, so a category placed
 * first yields false.
 */
fun PopularDeals.toPopularDealsViewModel(): PopularDealsViewModel = PopularDealsViewModel(
    dealOffers = this.dealOffers,
    rootCategory = this.rootCategory.toCategoryViewModel(),
    totalDeals = this.totalDeals,
    destinations = !this.rootCategory.placeFirst
)

fun List<PopularDeals>.toPopularDealsViewModelList(): List<PopularDealsViewModel> = map { it.toPopularDealsViewModel() }
