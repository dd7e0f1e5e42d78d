/*
 * Maps search-result category DTOs to the common SearchCategory model.
 */
@file:JvmName("SearchResultCategoryDTOKt")

package com.welvitix.data.model.dto.category

import com.welvitix.common.model.category.SearchCategory

/**
 * Arguments are positional, so their order must match SearchCategory's constructor.
 */
fun SearchResultCategoryDTO.toSearchCategory(): SearchCategory = SearchCategory(
    this.categoryId,
    this.categoryTitle,
    this.dealOffersCount,
    this.parentId,
    this.isHidden
)
