/*
 * Adapts the presenter to a single-offer callback, so each liked DealOffer reaches onLikeClick
 * without changes.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.offers.DealOffer
import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ControllerAltLikeClickHandler(
    private val presenter: DealsPresenter<*>,
) : (DealOffer) -> Unit {
    override fun invoke(offer: DealOffer) = presenter.onLikeClick(offer)
}
