/*
 * Holds the list state of the deals-by-tag screen; createDefault starts it from a tag and
 * clearOffers resets only the list.
 */
package com.welvitix.ui.root.deals.elasticcatalog

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen

data class ElasticCatalogDealsState(
    val screen: Screen,
    val title: String? = null,
    val offers: MutableList<DealOffer> = mutableListOf(),
    val offersTotalCount: Int = 0,
    val tag: Tag,
    val isDealsSorted : Boolean = false,
    val isFavoritesEnabled : Boolean = false
) {

    /**
     * Returns a copy with a new empty list and a zero count, leaving the old list untouched; every
     * other field carries over.
     */
    fun clearOffers() = copy(
        offers = mutableListOf(), offersTotalCount = 0
    )

    companion object {
        fun createDefault(screen: Screen, tag: Tag) =
            ElasticCatalogDealsState(
                screen = screen,
                title = tag.title,
                tag = tag
            )
    }
}
