/*
 * Contract the search presenter drives to render results. It covers loading for the first page and
 * for further pages, deals, errors, empty results with or without recommendations, categories,
 * header, query and hint, and it also switches the map button and the card mode.
 */
package com.welvitix.ui.search

import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.ui.base.BaseTabView
import com.welvitix.ui.search.view.SearchHeaderViewModel

interface DealsSearchView : BaseTabView {

    fun setSearchListener(showSearchSuggests: Boolean)

    fun setDealCardMode(dealCardMode: DealCardMode)

    fun showHeaderData(headerViewModel: SearchHeaderViewModel)

    fun showDeals(offerList: List<DealOffer>, isFavoritesEnabled: Boolean)

    /**
     * Separate from showErrorOnLoadPage, so a failed first load and a failed next page can be
     * shown differently.
     */
    fun showErrorOnLoadScreen()

    fun showErrorOnLoadPage()

    fun showEmptySearch()

    fun hideAllBlocks()

    fun hideEmptySearch()

    fun showEmptySearchWithRecommendations(
        isFavoritesEnabled: Boolean,
        deals: List<DealOffer>
    )

    fun showRecommendationsInList(deals: List<DealOffer>)

    fun hideMapButton()

    fun showMapButton()

    /**
     * The hint comes either as ready text here or as a string resource id in the overload below.
     */
    fun showSearchHint(name: String)

    fun showSearchHint(stringResource: Int)

    fun showLoading()

    fun showLoadingMore()

    fun hideLoading()

    fun hideLoadingMore()

    fun showSurveyDialog()

    fun showCategories(list: List<SearchCategory>)

    fun showQuery(query: String)
}
