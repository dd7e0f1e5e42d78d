/*
 * Presenter for receipt store suggestions. An empty query lists recent queries, and any other
 * query loads suggestions for it. Submitting a query saves it and opens the store search screen.
 * Results go into the inherited suggests list and isDataLoaded flag.
 */
package com.welvitix.cashback.receipt.suggests

import com.welvitix.cashback.basesuggests.SuggestsPresenter
import com.welvitix.cashback.basesuggests.SuggestsView
import com.welvitix.cashback.receipt.search.ReceiptStoreSearchScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter

import javax.inject.Inject

class ReceiptSuggestsPresenter @Inject constructor(
    view: SuggestsView,
    logger: Logger,
    private val router: NavigationRouter,
    private val rootRequestCodes: RootRequestCodes,
    private val qrCashbackUseCases: QrCashbackUseCases
) : SuggestsPresenter(view, logger) {

    /**
     * The base handling runs first, then the query is saved through the use cases. Last, the store
     * search screen opens with the stores-search request code and the same query.
     */
    override fun searchQuerySubmit(query: String) {
        super.searchQuerySubmit(query)
        qrCashbackUseCases.saveSearchQuery(query).execute()
        router.navigateTo(ReceiptStoreSearchScreen(rootRequestCodes.qrCashbackStoresSearchRequestCode, query))
    }

    override fun handleQuery(query: String) {
        // The refresh flag is true only while suggests is empty, for example before the first
        // result arrives, and false once suggestions are held.
        loadData(suggests.isEmpty())
    }

    override fun loadData(refresh: Boolean) {
        // Cleared before each request and set again only in the success callbacks, so it stays
        // false until a request succeeds.
        isDataLoaded = false

        view.showLoading(refresh)

        when {
            // An empty query shows the recent queries instead of suggestions
            query.isEmpty() -> {
                qrCashbackUseCases.recentQueries().execute(
                    onSuccess = {
                        view.showLoading(false)
                        isDataLoaded = true
                        suggests = it
                        view.showSuggests(suggests)
                    }
                )
            }
            else -> {
                // On error only the loading indicator is hidden; the previous suggests list stays
                // as it was and isDataLoaded remains false.
                qrCashbackUseCases.searchSuggests(query).execute(
                    onError = {
                        view.showLoading(false)
                    },
                    onSuccess = {
                        suggests = it
                        isDataLoaded = true
                        view.showLoading(false)
                        view.showSuggests(it)
                    }
                )
            }
        }

    }


}
