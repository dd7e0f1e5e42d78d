/*
 * Maps top categories to view models. Only the category is converted; deals and totalCount pass
 * through unchanged.
 */
package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.mainpage.TopCategory
import com.welvitix.core.viewmodel.TopCategoryViewModel

fun TopCategory.toTopCategoryViewModel(): TopCategoryViewModel = TopCategoryViewModel(
    category = this.category.toCategoryViewModel(),
    deals = this.deals,
    totalCount = this.totalCount
)

fun List<TopCategory>.toTopCategoryViewModelList(): List<TopCategoryViewModel> = map { it.toTopCategoryViewModel() }
