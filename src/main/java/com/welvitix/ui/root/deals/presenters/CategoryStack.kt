/*
 * A stack of category view models seeded at construction with a root category at the bottom; the
 * top is the current category, and popToRoot cuts it back to the bottom element.
 */
package com.welvitix.ui.root.deals.presenters

import com.welvitix.core.viewmodel.CategoryViewModel
import java.util.EmptyStackException
import java.util.Stack

class CategoryStack(
    rootCategory: CategoryViewModel,
) : Stack<CategoryViewModel>() {
    val isMaybePop: Boolean get() = size > 1

    val isRootTopCategory: Boolean get() = size <= 1

    init {
        push(rootCategory)
    }

    /**
     * Compares ids, not instances.
     */
    fun isTopCategoryEquals(category: CategoryViewModel): Boolean = lastOrNull()?.id == category.id

    fun popToRoot(): CategoryViewModel {
        if (size > 1) {
            val first = firstElement()
            removeAllElements()
            push(first)
            return first
        } else if (size == 1) {
            return peek()
        } else {
            throw EmptyStackException()
        }
    }

    /**
     * Replaces the whole stack, so an empty list leaves no root and a later popToRoot throws
     * EmptyStackException.
     */
    fun setHierarchy(hierarchy: List<CategoryViewModel>) {
        removeAllElements()
        addAll(hierarchy)
    }
}
