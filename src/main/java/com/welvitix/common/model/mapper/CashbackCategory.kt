/*
 * Maps between Category and InternetCategory, tagging converted categories with the internet
 * cashback type.
 */
package com.welvitix.common.model.mapper

import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.category.Category
import com.welvitix.common.usecase.cashback.CashbackUseCases

/**
 * Subcategories of the source are dropped, and the result starts with an empty list.
 */
@JvmName("toCashbackCategory")
fun Category.toCashbackCategory() = InternetCategory(id = id, name = name, subCategories = ArrayList())

@JvmName("toCategory")
fun InternetCategory.toCategory(): Category = Category(
        id = id, name = name, type = CashbackUseCases.CashbackCategoryType.INTERNET.type,
        subCategories = subCategories.map { it.toCategory() }
)
