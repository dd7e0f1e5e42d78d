package com.welvitix.common.model.dealslist

import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.statistic.Feedback

/**
 * Only offers and totalCount are required; the optional fields default to null or false when
 * absent.
 */
data class DealsDataModel(
    val offers: List<DealOffer>,
    val totalCount: Int,
    val banners: List<Banner>? = null,
    val feedback: Feedback? = null,
    val isDealsSortedForElasticCatalog: Boolean = false,
    val isFavoritesEnabled: Boolean = false,
    val isRestoredFromCache: Boolean = false,
    val isNeedToShowLeadForm: Boolean = false
) {
    // Marks each offer as liked when its numeric id is among the given favorite ids
    fun setupDealsFavorites(dealIds: Set<Int>): DealsDataModel = apply {
        // Mutates the offers in place and returns this same model, so every holder of these offers
        // sees the change.
        offers.forEach { offer -> offer.isILike = offer.id.toInt() in dealIds }
    }
}
