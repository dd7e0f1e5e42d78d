/*
 * Contract the presenter drives for the deals-by-tag screen, covering the list, title, loading,
 * refresh, errors, back button and onboarding.
 */
package com.welvitix.ui.root.deals.elasticcatalog

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.Tag
import com.welvitix.ui.base.BaseTabView

interface ElasticCatalogDealsView : BaseTabView {

    fun setupController(tag: Tag)

    fun setupAdapter()

    fun back()

    fun setTitle(title: String?)

    fun setDealCardMode(dealCardMode: DealCardMode)

    /**
     * Returns the list's saved state as bytes, or null; setListSavedState accepts the same form to
     * restore it.
     */
    fun getListSavedState(): ByteArray?

    fun setListSavedState(savedState: ByteArray?)

    fun hideLoading()

    fun showErrorOnLoadScreen()

    fun showErrorOnNextPage()

    fun showBackButton(fromStub: Boolean)

    fun hideBackButton()

    fun loadingFinishedOnce()

    fun showRefresh()

    fun showRefresh(show: Boolean)

    fun hideAllBlocks()

    fun hideCurrentCityBlock()

    fun showMapButton(show: Boolean)

    fun showLoading()

    fun hideRefresh()

    /**
     * Renders the offers held in the given state.
     */
    fun showDeals(state: ElasticCatalogDealsState)

    fun hideCurrentCityDialog()

    fun showSmallDealCardsOnBoarding()

    fun closeLeadForm()

    fun hideFeedbackItem()
}
