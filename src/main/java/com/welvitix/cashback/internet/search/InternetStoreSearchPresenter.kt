/*
 * Runs a paged store search for a fixed query: onCreate shows the query and loads page one, and
 * each scroll callback loads the next page. Results are appended to one list that is sent to the
 * view in full each time. If the list is still empty after a load, the screen closes, and network
 * failures offer a retry that reloads the same page. Child screens opened with its request codes
 * pass a RESULT_OK back up.
 */
package com.welvitix.cashback.internet.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welvitix.cashback.internet.details.InternetStoreDetailsScreen
import com.welvitix.cashback.internet.store.InternetStoreScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError

import javax.inject.Inject

class InternetStoreSearchPresenter @Inject constructor(
    view: InternetStoreSearchView,
    logger: Logger,
    private val query: String,
    private val router: NavigationRouter,
    private val useCases: CashbackUseCases,
    private val analyticsFacade: AnalyticsFacade
) : BasePresenter<InternetStoreSearchView>(view, logger) {

    companion object {
        private const val DETAILS_REQUEST_CODE = 987
        private const val STORE_REQUEST_CODE = 979
    }

    /**
     * Holds the last requested page. It is incremented before each request and decremented on
     * failure, so the first call asks for page 1, and a retry after an error on page 3 asks for
     * page 3 again.
     */
    private var page = 0

    private val stores = mutableListOf<InternetStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showQuery(query)
        loadSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((requestCode == DETAILS_REQUEST_CODE || requestCode == STORE_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            view.setResultOk()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsFacade.setCurrentScreen(ScreenName.CASHBACK_SEARCH)
    }

    fun onScrollToNextPage() {
        loadSearch()
    }

    fun onStoreClicked(store: InternetStore) {
        router.navigateTo(InternetStoreDetailsScreen.ByStore(DETAILS_REQUEST_CODE, store))
    }

    fun onStoreButtonClicked(store: InternetStore) {
        analyticsFacade.toShopFromDetails(store.name)
        router.navigateTo(InternetStoreScreen(STORE_REQUEST_CODE, store))
    }

    private fun loadSearch() {
        view.showLoading(true)
        useCases.searchCashbackStores(query, ++page).execute(
            onSuccess = { result ->
                view.showLoading(false)
                stores += result
                if (stores.isEmpty()) {
                    // Reached only when no page so far has returned any store, for example an
                    // empty first page.
                    analyticsFacade.cashbackSearch(query, 0)
                    view.emptySearch()
                    view.finish()
                } else {
                    // Logs the size of this page only, not the running total.
                    analyticsFacade.cashbackSearch(query, result.size)
                    view.showSearchResult(stores)
                }
            },
            onError = { error ->
                view.showLoading(false)
                page--
                if (error.isNetworkError()) {
                    // The retry action clears the error first and then reloads the failed page,
                    // since page has already been decremented.
                    view.showNetworkError {
                        view.hideNetworkError()
                        loadSearch()
                    }
                } else {
                    view.showSimpleError(error)
                }
            }
        )
    }

}
