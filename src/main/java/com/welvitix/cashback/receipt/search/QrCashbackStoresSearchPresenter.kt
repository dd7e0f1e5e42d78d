/*
 * On create, the presenter shows the query and loads the first page; scrolling loads the following
 * pages. Each result is appended to one list that is always shown whole. Activating a store first
 * checks for a signed-in user. An OK result from the details or activation screen, or a direct
 * activation, marks this screen's result OK. An OK from the activation screen also restarts the
 * search at page 1.
 */
package com.welvitix.cashback.receipt.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.cashback.receipt.activate.ActivateReceiptStoreScreen
import com.welvitix.cashback.receipt.details.ReceiptStoreDetailsScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError
import javax.inject.Inject

/**
 * Pages through the receipt stores found by the query; a store is activated here directly, or
 * through the activation screen when nobody is signed in.
 */
class QrCashbackStoresSearchPresenter @Inject constructor(
    view: ReceiptStoreSearchView,
    logger: Logger,
    private val query: String,
    private val router: NavigationRouter,
    private val userUseCase: UserUseCase,
    private val qrCashbackUseCases: QrCashbackUseCases
) : BasePresenter<ReceiptStoreSearchView>(view, logger) {

    companion object {
        /**
         * These request codes tell the details and activation results apart in onActivityResult.
         */
        private const val DETAILS_REQUEST_CODE = 988
        private const val ACTIVATE_REQUEST_CODE = 989
    }

    /**
     * Last page requested; rolled back on error so a retry asks for the same page.
     */
    private var page = 0

    /**
     * All stores found so far, in arrival order; cleared only when the search restarts.
     */
    private val stores = mutableListOf<ReceiptStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showQuery(query)
        loadSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or other results change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            DETAILS_REQUEST_CODE -> view.setResultOk()
            // The store was activated on the activation screen, so the found stores are reloaded.
            ACTIVATE_REQUEST_CODE -> {
                view.setResultOk()
                stores.clear()
                page = 0
                loadSearch()
            }
        }
    }

    fun onScrollToNextPage() {
        loadSearch()
    }

    fun onStoreClicked(store: ReceiptStore) {
        router.navigateTo(ReceiptStoreDetailsScreen(store, DETAILS_REQUEST_CODE))
    }

    fun onStoreActivateClicked(store: ReceiptStore) {
        if (store.activated) return
        // An empty user means nobody is signed in, so the activation screen takes over from the
        // direct activation.
        userUseCase.isUserEmpty().execute(onSuccess = { empty ->
            if (empty) router.navigateTo(ActivateReceiptStoreScreen(store.id, ACTIVATE_REQUEST_CODE))
            else activateStore(store)
        })
    }

    private fun activateStore(store: ReceiptStore) {
        // Marks one row as loading; null clears the mark in both outcomes.
        view.showStoreLoading(store.id)
        // The store object is the one held in stores, so setting activated shows it active when
        // the whole list is shown again.
        qrCashbackUseCases.activateQrCashbackStore(store.id).execute(
            onError = {
                view.showStoreLoading(null)
                view.showSimpleError(it)
            },
            onSuccess = { message ->
                store.activated = true
                view.showStoreLoading(null)
                view.showSearchResult(stores)
                view.showMessage(message)
                view.setResultOk()
            }
        )
    }

    private fun loadSearch() {
        view.showLoading(true)
        // The page is raised before the request, so the first load asks for page 1. If page 3
        // fails, page falls back to 2, so the retry asks for 3 again.
        qrCashbackUseCases.searchStores(query, ++page).execute(
            onError = { error ->
                view.showLoading(false)
                page--
                if (error.isNetworkError()) {
                    // The retry action hides the error row and repeats the same page.
                    view.showNetworkError {
                        view.hideNetworkError()
                        loadSearch()
                    }
                } else {
                    view.showSimpleError(error)
                }
            },
            onSuccess = { result ->
                view.showLoading(false)
                stores += result
                if (stores.isEmpty()) {
                    // Only a list still empty after adding the result, such as a first page with
                    // no stores, closes the screen; an empty later page just shows the same list
                    // again.
                    view.emptySearch()
                    view.finish()
                } else {
                    view.showSearchResult(stores)
                }
            }
        )
    }
}
