/*
 * Adapts the presenter to a function of one DealCardMode, so a view can report a list mode change
 * through onListModeChanged.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.ui.root.deals.presenters.DealsPresenter

/**
 * Callback's handlers
 * */

internal class ListModeChangedHandler(
    private val presenter: DealsPresenter<*>,
) : (DealCardMode) -> Unit {

    override fun invoke(mode: DealCardMode) = presenter.onListModeChanged(mode)
}
