/*
 * Builds a category tree from a flat list. Roots are the entries whose parentId is "0", and each
 * node gathers its children by matching their parentId to its own id, recursively.
 */
package com.welvitix.data.model.mapper.cashback

import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.data.model.dto.cashback.CashbackCategoryDTO

// Top-level categories have parent id "0"
fun List<CashbackCategoryDTO>.toCashbackCategoryList() = asSequence()
    .filter { it.parentId == "0" }
    .map { it.toCashbackCategory(this) }
    .toList()

/**
 * Rescans the whole list at every node. The parent ids must form a tree, since any cycle recurses
 * without end.
 */
fun CashbackCategoryDTO.toCashbackCategory(
    allCategories: List<CashbackCategoryDTO>
): InternetCategory = InternetCategory(
    id = id,
    name = name,
    subCategories = allCategories.asSequence()
        .filter { it.parentId == id }
        .map { it.toCashbackCategory(allCategories) }
        .toList()
)
