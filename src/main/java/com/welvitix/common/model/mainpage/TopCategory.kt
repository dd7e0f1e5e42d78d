/*
 * Holds a category with its deals and total count, which default to empty and zero.
 */
package com.welvitix.common.model.mainpage

import com.welvitix.common.model.category.Category
import com.welvitix.common.model.offers.DealOffer

data class TopCategory(
    val category: Category,
    val deals: List<DealOffer> = listOf(),
    val totalCount: Int = 0
)
