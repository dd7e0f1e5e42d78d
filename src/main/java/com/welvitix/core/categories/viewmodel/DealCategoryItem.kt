package com.welvitix.core.categories.viewmodel

import com.welvitix.common.model.category.CategoryItem
import com.welvitix.core.viewmodel.CategoryViewModel

/**
 * Wraps a category view model as a list item. Equality and hash delegate to the wrapped model, so
 * lookups match on the model itself.
 */
class DealCategoryItem(val category: CategoryViewModel) : CategoryItem {

    /**
     * Lazy, so child wrappers are built only when first read and then reused.
     */
    override val subCategories: List<CategoryItem> by lazy { category.subCategories.map { DealCategoryItem(it) } }

    override val id: String get() = category.id

    override val name: String get() = category.name

    override val amount: Int get() = category.amount

    override val icon: String get() = category.menuIcon

    override val isTopLevelCategory: Boolean get() = category.isTopLevelCategory

    /**
     * Compares the wrapped model with the other object's wrapped model when it is a wrapper,
     * otherwise with the other object directly.
     */
    override fun equals(other: Any?): Boolean = category == (if (other is DealCategoryItem) other.category else other)

    override fun hashCode(): Int = category.hashCode()
}
