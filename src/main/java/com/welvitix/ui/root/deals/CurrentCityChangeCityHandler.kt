/*
 * Exposes the presenter as a no-argument callback, so a change-city tap in the current-city block
 * reaches onCurrentCityChangeCityClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class CurrentCityChangeCityHandler(
    private val presenter: DealsPresenter<*>,
) : () -> Unit {

    override fun invoke() = presenter.onCurrentCityChangeCityClicked()
}
