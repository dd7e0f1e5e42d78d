/*
 * Plain record linking a category to its offer count, parent and hidden flag.
 */
package com.welvitix.common.model.category

data class SearchCategory(
    val categoryId: String,
    val categoryTitle: String,
    val dealOffersCount: Int,
    val parentId: Int,
    val isHidden: Boolean
)
