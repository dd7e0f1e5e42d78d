/*
 * Adapts the presenter to a single-category callback, so each show-all tap forwards its
 * CategoryViewModel to onShowAllBtnClicked unchanged.
 */
package com.welvitix.ui.root.deals

import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ControllerShowAllHandler(
    private val presenter: DealsPresenter<*>,
) : (CategoryViewModel) -> Unit {
    override fun invoke(category: CategoryViewModel) = presenter.onShowAllBtnClicked(category)
}
