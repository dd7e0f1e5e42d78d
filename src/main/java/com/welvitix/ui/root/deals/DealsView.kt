/*
 * Declares what a deals tab view lets its presenter drive: loading and refresh indicators, the
 * current-city block and dialog, the search hint, filter, sorting, map and back buttons, catalog
 * content, sub-categories, error states, the lead form and the list's saved state.
 */
package com.welvitix.ui.root.deals

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.DealsCatalogViewModel
import com.welvitix.core.viewmodel.TravelCatalogViewModel
import com.welvitix.ui.base.BaseTabView

interface DealsView : BaseTabView {
    fun setupController(screen: Screen)

    fun setupAdapter()

    fun showLoading()

    fun hideLoading()

    fun showCurrentCityBlock(cityName: String)

    fun hideCurrentCityBlock()

    fun showCurrentCityDialog(city: City)

    fun hideCurrentCityDialog()

    fun showSearchHint(name: String)

    /**
     * Overload that takes a string resource id instead of a ready string.
     */
    fun showSearchHint(stringResource: Int)

    fun clearSearchQuery()

    fun showMapButton(show: Boolean)

    /**
     * The four showDeals overloads take different content shapes: a deals catalog, a travel
     * catalog, a whole DealsViewModel or a bare list of offers.
     */
    fun showDeals(dealsCatalog: DealsCatalogViewModel)

    fun showDeals(travelCatalog: TravelCatalogViewModel)

    fun showDeals(model: DealsViewModel)

    fun showDeals(deals: List<DealOffer>)

    fun showRefresh()

    /**
     * Takes a flag where showRefresh() and hideRefresh() each fix the direction.
     */
    fun showRefresh(show: Boolean)

    fun hideRefresh()

    fun showFiltersButton()

    /**
     * Callers that leave out the argument get the button without a badge.
     */
    fun showSortingButton(withBadge: Boolean = false)

    fun hideFiltersButton()

    fun hideSortingButton()

    fun hideAllBlocks()

    fun showBackButton(fromStub: Boolean)

    fun hideBackButton()

    fun back()

    fun showSubCategories(subCategories: List<CategoryViewModel>, parentCategory: CategoryViewModel?)

    fun showCategoryButtonText(title: String)

    fun showErrorOnLoadScreen()

    fun showErrorOnNextPage()

    fun hideFeedbackItem()

    fun showLeadForm()

    fun closeLeadForm()

    /**
     * Paired with getListSavedState. The state is an opaque byte array, and null is allowed both
     * ways.
     */
    fun setListSavedState(savedState: ByteArray?)

    fun getListSavedState(): ByteArray?

    fun setDealCardMode(dealCardMode: DealCardMode)

    fun showSmallDealCardsOnBoarding()
}
