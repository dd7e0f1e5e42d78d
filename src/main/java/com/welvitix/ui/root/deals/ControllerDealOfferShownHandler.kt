/*
 * Adapts the presenter to a single-offer callback, so each DealOffer that has been shown is
 * reported through onDealOfferShown.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ControllerDealOfferShownHandler(
    private val presenter: DealsPresenter<*>,
) : (DealOffer) -> Unit {
    override fun invoke(offer: DealOffer) = presenter.onDealOfferShown(offer)
}
