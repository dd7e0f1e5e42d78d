/*
 * Pairs a category with its deals and a total count that must always be passed; deals default to
 * empty.
 */
package com.welvitix.core.viewmodel

import com.welvitix.common.model.offers.DealOffer

data class TopCategoryViewModel(
    val category: CategoryViewModel,
    val deals: List<DealOffer> = emptyList(),
    val totalCount: Int
)
