/*
 * Adapts the presenter to a single-offer callback, so each clicked DealOffer is passed on to
 * onOfferClicked unchanged.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ControllerAltOfferClickedHandler(
    private val presenter: DealsPresenter<*>,
) : (DealOffer) -> Unit {
    override fun invoke(offer: DealOffer) = presenter.onOfferClicked(offer)
}
