/*
 * Exposes the presenter as a no-argument callback, so closing the current-city block reaches
 * onCurrentCityCloseBlockClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class CurrentCityCloseBlockHandler(
    private val presenter: DealsPresenter<*>,
) : () -> Unit {

    override fun invoke() = presenter.onCurrentCityCloseBlockClicked()
}
