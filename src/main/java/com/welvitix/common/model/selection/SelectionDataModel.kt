/*
 * Groups a selection's title and description with its deals, their total count and two boolean
 * flags.
 */
package com.welvitix.common.model.selection

import com.welvitix.common.model.offers.DealOffer

data class SelectionDataModel (
    val title: String,
    val description: String,
    val deals: List<DealOffer>,
    val totalCount: Int,
    val isFavoritesEnabled: Boolean,
    val isSortChanged: Boolean
)
