/*
 * Converts a SuggestDTO and its categories into the common Suggest model, keeping category order.
 * The category mapper is private, so only whole suggests are converted from outside.
 */
@file:JvmName("SuggestDTOKt")

package com.welvitix.data.model.mapper.suggest

import com.welvitix.common.model.suggest.Suggest
import com.welvitix.common.model.suggest.SuggestCategory
import com.welvitix.data.model.dto.sugggest.SuggestCategoryDTO
import com.welvitix.data.model.dto.sugggest.SuggestDTO

fun SuggestDTO.toModel(): Suggest {
    // This local name shadows the DTO's own categories list, from which it is built.
    val categories = categories.map(SuggestCategoryDTO::toModel)
    return Suggest(
        title = title,
        suggestCategories = categories
    )
}

private fun SuggestCategoryDTO.toModel(): SuggestCategory {
    return SuggestCategory(
        categoryId = categoryId,
        categoryTitle = categoryTitle,
        subCategoryId = subCategoryId,
        subCategoryTitle = subCategoryTitle
    )
}
