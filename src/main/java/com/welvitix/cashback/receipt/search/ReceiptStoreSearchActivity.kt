/*
 * Reads the query from the intent, builds the presenter through the search component, and wires
 * the store list controller and load-more listener to it. Every list change the presenter asks for
 * is made by calling controller methods inside update.
 */
package com.welvitix.cashback.receipt.search

import android.os.Bundle
import android.widget.Toast
import com.github.terrakok.cicerone.Navigator
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityInternetStoresSearchBinding
import com.welvitix.cashback.receipt.ReceiptStoreListController
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.update

/**
 * Search results for receipt stores; shares the search layout of the online stores.
 */
class ReceiptStoreSearchActivity : BasePresenterActivity<QrCashbackStoresSearchPresenter>(),
    ReceiptStoreSearchView {

    override fun createPresenter(): QrCashbackStoresSearchPresenter {
        // A missing query throws BadParamsException, and a value of another type fails the String
        // cast.
        val query = intent.extras?.get("query") ?: throw BadParamsException("query is missing or null!")
        return DaggerReceiptStoreSearchComponent.builder()
            .view(this)
            .query(query as String)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()
    }

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    private lateinit var binding: ActivityInternetStoresSearchBinding
    private lateinit var controller: ReceiptStoreListController
    private lateinit var scrollListener: LoadMoreScrollListener

    /**
     * The controller, scroll listener and action bar must exist before the presenter's onCreate
     * runs, as it calls showQuery and showLoading at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityInternetStoresSearchBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The title stays blank until showQuery sets the query.
            title = ""
        }
        controller = ReceiptStoreListController(
            storeClickListener = { presenter.onStoreClicked(it) },
            storeActivateClickListener = { presenter.onStoreActivateClicked(it) }
        )
        scrollListener = LoadMoreScrollListener {
            // No next page is requested while the error row shows; the retry action in that row
            // reloads instead.
            if (!controller.errorShown()) {
                presenter.onScrollToNextPage()
            }
        }
        with(binding.recyclerView) {
            setController(controller)
            addOnScrollListener(scrollListener)
        }
        super.onCreate(savedInstanceState)
    }

    override fun showSearchResult(stores: List<ReceiptStore>) {
        // A copy is handed over, so the presenter's list, which keeps growing, cannot change what
        // the controller holds.
        controller.update { showStores(stores.toList()) }
    }

    override fun showQuery(query: String) {
        supportActionBar?.title = query
    }

    override fun showLoading(show: Boolean) {
        controller.update {
            if (show) showLoading() else hideLoading()
        }
        if (!show) {
            // Called whenever loading ends, by success or error, so the listener knows the request
            // is over.
            scrollListener.loadingStopped()
        }
    }

    override fun showStoreLoading(storeId: String?) {
        controller.update { showStoreLoading(storeId) }
    }

    override fun emptySearch() {
        // Shown just before the presenter finishes the screen.
        Toast.makeText(this, R.string.nothing_found, Toast.LENGTH_SHORT).show()
    }

    override fun hideNetworkError() {
        controller.update { hideError() }
    }

    override fun showNetworkError(runnable: Runnable) {
        controller.update { showError(runnable) }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun setResultOk() {
        // Reported to the screen that opened this one.
        setResult(RESULT_OK)
    }
}
