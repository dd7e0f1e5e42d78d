/*
 * Maps a TravelCatalog to its view model, passing banners through and converting each popular deal
 * group.
 */
package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.dealslist.TravelCatalog
import com.welvitix.core.viewmodel.TravelCatalogViewModel

fun TravelCatalog.toTravelCatalogViewModel(): TravelCatalogViewModel = TravelCatalogViewModel(
    banners = this.banners,
    popularDeals = this.popularDeals.toPopularDealsViewModelList()
)
