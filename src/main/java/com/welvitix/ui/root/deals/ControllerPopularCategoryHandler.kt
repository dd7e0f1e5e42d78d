/*
 * Adapts the presenter to a single-category callback, so each chosen popular CategoryViewModel is
 * passed to onPopularCategoryClicked unchanged.
 */
package com.welvitix.ui.root.deals

import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ControllerPopularCategoryHandler(
    private val presenter: DealsPresenter<*>,
) : (CategoryViewModel) -> Unit {
    override fun invoke(category: CategoryViewModel) = presenter.onPopularCategoryClicked(category)
}
