/*
 * Maps a categories response to domain categories, returning an empty list when the response has
 * no categories.
 */
package com.welvitix.data.net.result.mapper

import com.welvitix.common.model.category.Category
import com.welvitix.data.model.mapper.category.toCategory
import com.welvitix.data.net.result.CategoriesResult

fun CategoriesResult.toCategoryList(): List<Category> {
    return categories?.map { it.toCategory() }.orEmpty()
}
