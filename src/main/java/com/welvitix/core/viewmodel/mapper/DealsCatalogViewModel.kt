/*
 * Maps a DealsCatalog to its view model, converting each popular deal group and passing banners
 * through unchanged.
 */
package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.dealslist.DealsCatalog
import com.welvitix.core.viewmodel.DealsCatalogViewModel

fun DealsCatalog.toDealsCatalogViewModel(): DealsCatalogViewModel = DealsCatalogViewModel(
    popularDeals = this.popularDeals.toPopularDealsViewModelList(),
    banners = this.banners
)
