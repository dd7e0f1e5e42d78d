/*
 * Presenter for the internet store search suggestions. With an empty query it lists recent search
 * queries, and otherwise it lists suggestions for the query. Submitting a query saves it and opens
 * InternetStoreSearchScreen with the search request code taken from RootRequestCodes. The query,
 * suggests and isDataLoaded state come from SuggestsPresenter, and loadData keeps isDataLoaded
 * false until results arrive.
 */
package com.welvitix.cashback.internet.suggests

import com.welvitix.cashback.basesuggests.SuggestsPresenter
import com.welvitix.cashback.basesuggests.SuggestsView
import com.welvitix.cashback.internet.search.InternetStoreSearchScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject

class InternetSuggestsPresenter @Inject constructor(
    view: SuggestsView,
    logger: Logger,
    private val router: NavigationRouter,
    private val rootRequestCodes: RootRequestCodes,
    private val cashbackUseCases: CashbackUseCases
) : SuggestsPresenter(view, logger) {

    override fun searchQuerySubmit(query: String) {
        super.searchQuerySubmit(query)

        // Called with no callbacks, so navigation does not wait for the save to finish or succeed.
        cashbackUseCases.saveSearchQuery(query).execute()
        router.navigateTo(
            InternetStoreSearchScreen(
                rootRequestCodes.cashbackStoresSearchRequestCode,
                query
            )
        )
    }

    override fun handleQuery(query: String) {
        // The query argument is not read here. The refresh flag is true only while no suggestions
        // are held yet.
        loadData(suggests.isEmpty())
    }

    override fun loadData(refresh: Boolean) {
        isDataLoaded = false

        view.showLoading(refresh)

        // An empty query shows recent searches rather than calling the suggestion search.
        if (query.isEmpty()) {
            cashbackUseCases.recentSearchQueries().execute { items ->
                view.showLoading(false)
                isDataLoaded = true
                suggests = items
                view.showSuggests(suggests)
            }
        } else {
            // On error only the loading indicator is cleared, so isDataLoaded stays false and the
            // previous suggestions remain.
            cashbackUseCases.searchSuggests(query).execute(onError = {
                view.showLoading(false)
            }) { items ->
                isDataLoaded = true
                suggests = items
                view.showLoading(false)
                view.showSuggests(items)
            }
        }
    }
}
