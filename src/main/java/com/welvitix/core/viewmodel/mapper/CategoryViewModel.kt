/*
 * Converts between the Category domain model and CategoryViewModel in both directions. Each
 * conversion recurses through subCategories, so a whole category tree is mapped in one call. The
 * list helpers apply the single-item mapping to each element and keep the input order.
 */
package com.welvitix.core.viewmodel.mapper

import com.welvitix.common.model.category.Category
import com.welvitix.core.viewmodel.CategoryViewModel

/**
 * Each nested subcategory receives parentCategory when one is given, otherwise this outermost
 * category, so every level below shares that same value. Color is built from firstColor and
 * secondColor, and placeFirst becomes isPromo.
 */
fun Category.toCategoryViewModel(parentCategory: Category? = null): CategoryViewModel = CategoryViewModel(
    id = this.id,
    name = this.name,
    type = this.type,
    title = this.title,
    url = this.url,
    systemName = this.systemName,
    subCategories = this.subCategories.map { it.toCategoryViewModel(parentCategory ?: this) },
    imageUrl = this.imageUrl,
    amount = this.amount,
    localCount = this.localCount,
    color = CategoryViewModel.Color.valueOf(this.firstColor, this.secondColor),
    mainIcon = this.mainIcon,
    menuIcon = this.menuIcon,
    mapIcon = this.mapIcon,
    isPromo = this.placeFirst,
    isTopLevelCategory = this.isTopLevelCategory,
    rootCategoryId = this.rootCategoryId,
    fromStub = this.fromStub
)

fun List<Category>.toCategoryViewModelList(): List<CategoryViewModel> = map { it.toCategoryViewModel() }

/**
 * A Flat color fills firstColor and leaves secondColor null, while a Gradient fills both. isPromo
 * is written back to placeFirst.
 */
fun CategoryViewModel.toCategory(): Category = Category(
    id = this.id,
    name = this.name,
    type = this.type,
    title = this.title,
    url = this.url,
    systemName = this.systemName,
    subCategories = this.subCategories.map { it.toCategory() },
    imageUrl = this.imageUrl,
    amount = this.amount,
    localCount = this.localCount,
    firstColor = when (this.color) {
        is CategoryViewModel.Color.Flat -> this.color.color
        is CategoryViewModel.Color.Gradient -> this.color.first
    },
    secondColor = when (this.color) {
        is CategoryViewModel.Color.Flat -> null
        is CategoryViewModel.Color.Gradient -> this.color.second
    },
    mainIcon = this.mainIcon,
    menuIcon = this.menuIcon,
    mapIcon = this.mapIcon,
    isTopLevelCategory = this.isTopLevelCategory,
    placeFirst = this.isPromo,
    rootCategoryId = this.rootCategoryId,
    fromStub = this.fromStub
)

fun List<CategoryViewModel>.toCategoryList(): List<Category> = map { it.toCategory() }
