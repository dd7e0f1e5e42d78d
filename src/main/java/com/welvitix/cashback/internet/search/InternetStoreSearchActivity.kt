/*
 * Hosts the cashback store search screen. It builds its presenter through the Dagger component
 * from the query extra, wires an Epoxy controller and a load-more scroll listener to the recycler
 * view, and forwards clicks and page requests to the presenter. The presenter drives the screen
 * back through the view methods below, which update the controller, the toolbar title or the
 * activity result.
 */
package com.welvitix.cashback.internet.search

import android.os.Bundle
import android.widget.Toast

import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityInternetStoresSearchBinding
import com.welvitix.cashback.internet.InternetStoreListController
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.exception.BadParamsException
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.LoadMoreScrollListener
import com.welvitix.core.tools.update
import com.github.terrakok.cicerone.Navigator

class InternetStoreSearchActivity : BasePresenterActivity<InternetStoreSearchPresenter>(),
    InternetStoreSearchView {

    override fun createPresenter(): InternetStoreSearchPresenter {
        val builder = DaggerInternetStoreSearchComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
        // The extra is set by InternetStoreSearchScreen. A missing or null value throws
        // BadParamsException, and a non-String value fails the cast on the next line with
        // ClassCastException.
        val query = intent.extras?.get("query") ?: throw BadParamsException("query is missing or null!")
        return builder.query(query as String)
            .router(appComponent.router)
            .build()
            .getPresenter()
    }

    override val navigator: Navigator by lazy { ActivityNavigator(this) }

    private lateinit var binding: ActivityInternetStoresSearchBinding
    private lateinit var controller: InternetStoreListController
    private lateinit var scrollListener: LoadMoreScrollListener


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityInternetStoresSearchBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The title is blanked here, and showQuery later puts the query text into it.
            title = ""
        }
        controller = InternetStoreListController(
            storeClickListener = {
                presenter.onStoreClicked(it)
            },
            storeButtonClickListener = { presenter.onStoreButtonClicked(it) }
        )
        // Next pages are requested only while the controller shows no error, so a failed page is
        // retried through the error's retry action rather than by scrolling again.
        scrollListener = LoadMoreScrollListener {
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

    override fun showSearchResult(stores: List<InternetStore>) {
        controller.update { showStores(stores) }
    }

    override fun showQuery(query: String) {
        supportActionBar?.title = query
    }

    override fun showLoading(show: Boolean) {
        controller.update {
            if (show) showLoading() else hideLoading()
        }
        // The presenter calls showLoading(false) on both success and failure, so the listener is
        // told that loading ended in either case.
        if (!show) {
            scrollListener.loadingStopped()
        }
    }

    override fun emptySearch() {
        Toast.makeText(this, R.string.nothing_found, Toast.LENGTH_SHORT).show()
    }

    override fun hideNetworkError() {
        controller.update { showError(null) }
    }

    override fun showNetworkError(runnable: Runnable) {
        controller.update { showError(runnable) }
    }

    /**
     * Called when a details or store screen opened from here returned RESULT_OK.
     */
    override fun setResultOk() {
        setResult(RESULT_OK)
    }

}
