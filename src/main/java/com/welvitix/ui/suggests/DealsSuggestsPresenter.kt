package com.welvitix.ui.suggests

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.suggest.SuggestUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.events.chooseSuggest
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.customization.Customization
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.searchHistoryClick
import com.welvitix.service.analytics.ab.searchPopularClick
import com.welvitix.service.analytics.ab.searchSuggestClick
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.search.DealsSearchScreen
import com.welvitix.ui.suggests.viewmodel.SuggestViewType
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class DealsSuggestsPresenter @Inject constructor(
    view: DealsSuggestsView,
    log: Logger,
    @Named("query") private var query: String?,
    @Named("in_search") private val inSearch: Boolean,
    private val screen: Screen,
    private val router: NavigationRouter,
    private val abMetrics: ABMetrics,
    private val analytics: Analytics,
    private val fbAnalytics: FBAnalytics,
    private val suggestUseCases: SuggestUseCases,
    private val customization: Customization
) : BasePresenter<DealsSuggestsView>(view, log) {

    private var suggestsDisposable: Disposable? = null
    private var currentQuery: String = ""

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // On a recreated view with data already loaded, the request is not repeated; the
        // controller keeps the shown data.
        if (!isDataLoaded) {
            loadSuggest()
        }

        query?.let {
            if (it.isNotEmpty()) {
                view.showQuery(it)
            }
        }

        view.setSearchListeners()
    }

    private fun loadSuggest() {
        query?.let {
            if (it.isNotEmpty()) {
                handleQuery(it)
                return
            }
        }

        handleQuery("")
    }

    /**
     * Each call cancels the pending request, so only the latest query's result reaches the view;
     * typing "ab" after "a" drops the result for "a".
     */
    fun handleQuery(query: String) {
        this.query = query

        isDataLoaded = false

        if (suggestsDisposable != null) {
            suggestsDisposable?.dispose()
        }

        suggestsDisposable = suggestUseCases.getSuggestsAndHistory(query, screen).execute {
            // Category icon and colour are filled in before display, since the view reads them
            // from the model.
            it.categories.forEach { category ->
                category.iconRes = customization.getCategoryIconResourceId(category.categoryId)
                category.color = customization.getCategoryColor(category.categoryId)
            }

            // Kept as the query of the results on screen, so a category click uses the text those
            // categories were loaded for.
            currentQuery = query
            view.showSuggests(it, query)

            isDataLoaded = true
        }
    }

    fun suggestItemClick(query: String, suggestViewType: SuggestViewType) {
        when (suggestViewType) {
            SuggestViewType.SUGGEST -> searchSuggestClick(abMetrics)
            SuggestViewType.HISTORY -> searchHistoryClick(abMetrics)
            SuggestViewType.POPULAR -> searchPopularClick(abMetrics)
        }
        analytics.chooseSuggest(query)

        searchQuerySubmit(query)
    }

    fun searchQuerySubmit(query: String) {
        suggestUseCases.saveQueryToHistory(query, screen).execute(false)
        fbAnalytics.search(query)

        // Inside an open search this returns the query to the caller with result code 20 and
        // closes; otherwise it opens a new search screen on top.
        if (inSearch) {
            router.setResult(20, Pair(query, null))
            router.back()
        } else {
            router.navigateTo(DealsSearchScreen(screen, query, null, null))
        }
    }

    fun suggestCategoryClicked(category: Category) {
        suggestUseCases.saveQueryToHistory(currentQuery, screen).execute(false)
        fbAnalytics.search(currentQuery)

        if (inSearch) {
            // The pair carries the category id, unlike a plain query submit, which sends null.
            router.setResult(20, Pair(currentQuery, category.id))
            router.back()
        } else {
            // Replaces this screen instead of pushing, so back from the results skips the
            // suggestions.
            router.replaceScreen(DealsSearchScreen(screen, currentQuery, category.id, category.url))
        }
    }
}
