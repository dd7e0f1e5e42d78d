/*
 * Drives the deal search screen: it holds the current query, the category the user has drilled
 * into and the deals loaded so far, and turns view events into searches, navigation and analytics
 * calls. Searches started from the screen go through search, which resets the list and may clear
 * the stored sort first, and then loadDeals, which asks for a first page while the list is empty
 * and for the next page otherwise. Category drill-down is kept as a stack: clicks push, back
 * presses pop and search again, and the top of the stack overrides the injected category id.
 * Results from the suggests screen and the sort screen come back through the router and
 * onActivityResult, and both restart loading.
 */
package com.welvitix.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.model.category.Category
import com.welvitix.common.model.category.SearchCategory
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.location.City
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.search.SearchRecommendationVariant
import com.welvitix.common.repository.ABTesting
import com.welvitix.common.usecase.featuretoggle.FeatureToggleUseCases
import com.welvitix.common.usecase.search.DealsSearchPresenterUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.chooseSearchCategory
import com.welvitix.core.analytics.events.hideSearchScreen
import com.welvitix.core.analytics.events.likeDealOnSearchScreen
import com.welvitix.core.analytics.events.searchDeals
import com.welvitix.core.analytics.events.showSearchScreen
import com.welvitix.core.analytics.events.tapOnMapButtonInSearchScreen
import com.welvitix.core.analytics.events.tapOnSearchInSearchScreen
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.surveymonkey.SurveyMonkeyScreen
import com.welvitix.core.tools.isFrendiFlavor
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCardModeToDefault
import com.welvitix.service.analytics.ab.changeCardModeToSmall
import com.welvitix.service.analytics.ab.changeCardView
import com.welvitix.service.analytics.ab.recommendationClickedOnSearch
import com.welvitix.service.analytics.ab.recommendationOnSearchScrolledBy13
import com.welvitix.service.analytics.ab.recommendationOnSearchScrolledBy20
import com.welvitix.service.analytics.ab.recommendationOnSearchScrolledBy5
import com.welvitix.service.analytics.ab.recommendationShownOnSearch
import com.welvitix.service.analytics.ab.searchBarClick
import com.welvitix.service.analytics.ab.searchCategoryTap
import com.welvitix.service.analytics.ab.searchDeals
import com.welvitix.service.analytics.ab.searchEmptyResult
import com.welvitix.service.analytics.ab.searchShowDealDetails
import com.welvitix.service.analytics.ab.searchShowResults
import com.welvitix.service.analytics.ab.searchTinyResult
import com.welvitix.service.analytics.ab.showSortingFromSearch
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.service.analytics.conversion.ConversionFilter
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.service.analytics.conversion.models.ConversionEventForRecommendationOnSearch
import com.welvitix.service.analytics.conversion.models.ConversionType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.search.view.SearchHeaderViewModel
import com.welvitix.ui.sort.SortScreen
import com.welvitix.ui.suggests.DealsSuggestsScreen
import java.util.Stack
import javax.inject.Inject
import javax.inject.Named

/**
 * query, categoryId and categorySlug are injected as vars: search replaces query each time, a
 * suggests result overwrites both query and categoryId, and categorySlug is only passed on to the
 * sort screen.
 */
class DealsSearchPresenter @Inject constructor(
        view: DealsSearchView,
        logger: Logger,
        @param:Named("query") private var query: String = "",
        @param:Named("category_id") private var categoryId: String?,
        @param:Named("category_slug") private var categorySlug: String?,
        private val screen: Screen,
        private val router: NavigationRouter,
        private val abTesting: ABTesting,
        private val analytics: Analytics,
        private val analyticsFacade: AnalyticsFacade,
        private val fbAnalytics: FBAnalytics,
        private val abMetrics: ABMetrics,
        private val conversionFilterOnSearch: ConversionFilter<ConversionEventForRecommendationOnSearch>,
        private val userBehaviorAnalytics: UserBehaviorAnalytics,
        private val featureToggleUseCases: FeatureToggleUseCases,
        private val useCases: DealsSearchPresenterUseCases
) : BaseTabPresenter<DealsSearchView>(view, logger, router, useCases) {

    /**
     * Copied from each successful page response and passed to every showDeals call, so the view
     * always follows the latest response's value.
     */
    private var isFavoritesEnabled: Boolean = false
    /**
     * Categories the user drilled into, newest on top; while non-empty, its top decides the
     * category id used for loading and the category shown in the header.
     */
    private val categoriesStack = Stack<SearchCategory>()
    /**
     * Deals accumulated across pages. Its emptiness decides whether loadDeals fetches a first page
     * or the next one, so each new search clears it first.
     */
    private val deals = mutableListOf<DealOffer>()

    /**
     * Scroll depth reached in the recommendation block; each value maps to exactly one AB metric
     * in onRecommendationBlockScrolledBy.
     */
    enum class RecommendationBlockScrolledBy { DEALS_5, DEALS_13, DEALS_20 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search conversion starts only on a fresh creation, not when the presenter is
        // recreated from saved state.
        if (savedInstanceState == null) {
            userBehaviorAnalytics.startConversion(ConversionType.FROM_SEARCH)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        if (abTesting.isSurveyMonkeyOn()) {
            // The survey dialog appears only when the AB flag is on and the use case also answers
            // true.
            execute(useCases.isShowSurveySearchNoAuth(), onSuccess = {
                if (it) {
                    view.showSurveyDialog()
                }
            })
        }
        // A (query, categoryId) pair returned from the suggests screen
        (router.getAndRemoveResult(20) as? Pair<*, *>)?.let {
            // The result is removed as it is read, so it is applied once. A missing or non-string
            // second element leaves categoryId null. The stack is cleared so the new category id,
            // not an old drill-down, drives the search, and true also clears the sort.
            query = it.first as String
            categoryId = it.second as? String
            categoriesStack.clear()
            search(query, true)
        }
        // Reapplied on every view creation so the query survives view recreation. The empty state
        // is restored from the in-memory deals only once data has loaded.
        view.showQuery(query)
        if (isDataLoaded) {
            if (deals.isEmpty()) {
                view.showEmptySearch()
            } else {
                view.hideEmptySearch()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 334 is the request code given to SortScreen in onSortButtonClicked; any other result
        // code leaves the list as it is.
        if (requestCode == 334 && resultCode == Activity.RESULT_OK) {
            onSortSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        // The Frendi flavor always passes true; other flavors follow the suggests feature toggle.
        view.setSearchListener(if (isFrendiFlavor()) true else featureToggleUseCases.isSuggestsEnabled())
        analyticsFacade.setCurrentScreen(ScreenName.SEARCH_SCREEN)
        analytics.showSearchScreen()
    }

    override fun onPause() {
        super.onPause()
        analytics.hideSearchScreen()
    }

    override fun loadData(refresh: Boolean) {
        // Passing false keeps any stored sort when the base class asks for data.
        search(query, false)
        setupSearchHintText()
    }

    override fun onBackPressed() {
        // The sort is cleared before any back handling. With no drilled category the screen closes
        // after setting result 21 to RESULT_OK. Otherwise one level is popped and the search runs
        // again, e.g. a stack [A, B] becomes [A] and A's deals load.
        execute(useCases.clearSort(), onComplete = {
            if (categoriesStack.isEmpty()) {
                router.setResult(21, Activity.RESULT_OK)
                router.back()
            } else {
                categoriesStack.pop()
                search(query, false)
            }
        })
    }

    fun onSearchClicked() {
        abMetrics.searchBarClick()
        analytics.tapOnSearchInSearchScreen()
    }

    /**
     * Every text change opens the suggests screen with the current text and hint; the chosen pair
     * comes back through the result read in onViewCreated.
     */
    fun onQueryTextChanged(queryText: String, queryHint: String?) {
        router.navigateTo(
                screen = DealsSuggestsScreen(screen, queryText, queryHint, true)
        )
    }

    override fun onLikeClick(dealOffer: DealOffer) {
        // The like is reported to analytics before the base class handles it.
        analytics.likeDealOnSearchScreen(dealOffer)
        super.onLikeClick(dealOffer)
    }

    fun onDealClicked(dealOffer: DealOffer) {
        // The navigation count is incremented in the background while navigation proceeds at once.
        execute(useCases.increaseSearchToDealNavigationCount())
        abMetrics.searchShowDealDetails()
        abMetrics.tapOnDealOffer()
        router.navigateTo(
                screen = DetailScreen.ByDealIdAndSlugAndHotel(
                        dealId = dealOffer.id,
                        isHotel = dealOffer.isHotel,
                        slug = dealOffer.url
                )
        )
    }

    /**
     * Same as onDealClicked, plus the recommendation click metric and the recommendation
     * conversion event.
     */
    fun onDealClickedFromRecommends(dealOffer: DealOffer) {
        execute(useCases.increaseSearchToDealNavigationCount())
        abMetrics.searchShowDealDetails()
        abMetrics.tapOnDealOffer()
        abMetrics.recommendationClickedOnSearch()
        conversionFilterOnSearch.eventHappened(ConversionEventForRecommendationOnSearch.CLICK_TO_RECOMMENDATION)
        router.navigateTo(
                screen = DetailScreen.ByDealIdAndSlugAndHotel(
                        dealId = dealOffer.id,
                        isHotel = dealOffer.isHotel,
                        slug = dealOffer.url
                )
        )
    }

    fun onCategoryClicked(category: SearchCategory) {
        abMetrics.searchCategoryTap()
        // Pushing before search makes the tapped category the one loaded; the sort is cleared
        // because search is called with true.
        categoriesStack.push(category)
        userBehaviorAnalytics.eventHappened(ConversionEvent.CATEGORY_SELECTED)
        analytics.chooseSearchCategory(category.categoryId)
        search(query, true)
    }

    fun onReload() {
        // Clearing the list makes loadDeals request the first page again with the same query,
        // category and sort.
        deals.clear()
        view.hideMapButton()
        view.hideAllBlocks()

        loadDeals(query)
    }

    fun onReloadNextPage() {
        // Used to retry after a page error. deals stays intact, so the next page is requested, or
        // the first page if nothing has loaded yet.
        loadDeals(query)
    }

    fun onLoadMore() {
        // Nothing more is requested while fewer than 20 deals are loaded. For example, a first
        // page of 12 stops paging, while 20 or more lets another page load.
        if (deals.size < 20) {
            return
        }
        loadDeals(query)
    }

    fun onMapClicked() {
        analytics.tapOnMapButtonInSearchScreen()
        router.navigateTo(
                screen = MapScreen.BySearch(query, screen)
        )
    }

    fun onSurveyCloseClick() {
        execute(useCases.setSurveyHideDate())
    }

    fun onSurveyShowClick() {
        execute(useCases.setSurveyHideDateAndGetSearchNoAuthHash(), onSuccess = {
            router.navigateTo(
                    screen = SurveyMonkeyScreen(it)
            )
        })
    }

    /**
     * The metrics are recorded first, then the mode is applied and saved, so later loads that read
     * getDealCardMode keep it.
     */
    fun onListModeChanged(dealCardMode: DealCardMode) {
        abMetrics.changeCardView()
        when (dealCardMode) {
            DealCardMode.DEFAULT -> abMetrics.changeCardModeToDefault()
            DealCardMode.SMALL -> abMetrics.changeCardModeToSmall()
        }
        view.setDealCardMode(dealCardMode)
        useCases.saveDealCardMode(dealCardMode)
    }

    fun onToDealsClicked() {
        router.backToRoot(false)
    }

    fun onRecommendationBlockUserSeeing() {
        abMetrics.recommendationShownOnSearch()
    }

    fun onRecommendationBlockScrolledBy(value: RecommendationBlockScrolledBy) {
        when (value) {
            RecommendationBlockScrolledBy.DEALS_5 -> abMetrics.recommendationOnSearchScrolledBy5()
            RecommendationBlockScrolledBy.DEALS_13 -> abMetrics.recommendationOnSearchScrolledBy13()
            RecommendationBlockScrolledBy.DEALS_20 -> abMetrics.recommendationOnSearchScrolledBy20()
        }
    }

    fun onSortButtonClicked() {
        abMetrics.showSortingFromSearch()
        // The same 334 is checked in onActivityResult to reload once a sort is chosen.
        router.navigateTo(
                screen = SortScreen(334, categorySlug)
        )
    }

    /**
     * Resets the list and blocks and logs the query before loading. With isClearSort, loading
     * waits until the stored sort is cleared, so the first page is not fetched with the old sort.
     */
    private fun search(query: String, isClearSort: Boolean) {
        this.query = query
        deals.clear()
        view.hideMapButton()
        view.hideAllBlocks()
        execute(useCases.searchLog(query, screen))

        if (isClearSort) {
            execute(useCases.clearSort(), onComplete = {
                loadDeals(query)
            })
        } else {
            loadDeals(query)
        }
    }

    private fun onSortSelected() {
        // Reapplies the card mode and reloads from the first page so the chosen sort takes effect.
        view.hideEmptySearch()
        view.showLoadingMore()
        view.setDealCardMode(useCases.getDealCardMode())
        onReload()
    }

    private fun loadDeals(query: String) {
        // isDataLoaded stays false until a page succeeds, so onViewCreated shows no empty state
        // during a load.
        isDataLoaded = false
        view.hideEmptySearch()
        view.showLoadingMore()
        view.setDealCardMode(useCases.getDealCardMode())
        // A drilled-in category wins over the injected one; with an empty stack the id may be
        // null.
        val currentCategoryId = if (categoriesStack.isEmpty()) {
            categoryId
        } else {
            categoriesStack.peek().categoryId
        }

        // An empty list means a new search or reload, so the first-page request and full-screen
        // error handling are used.
        if (deals.isEmpty()) {
            execute(useCases.loadFirstPage(query, screen, currentCategoryId),
                    onError = {
                        view.hideLoadingMore()
                        view.hideAllBlocks()
                        view.showErrorOnLoadScreen()
                    }, onSuccess = {
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                view.hideLoadingMore()
                isFavoritesEnabled = it.isFavoritesEnabled
                isDataLoaded = true
                analytics.searchDeals(query, it.totalFound)
                if (it.dealOffers.isEmpty()) {
                    // With no deals, recommendations appear inside the empty state only for the
                    // EMPTY variant; any other variant shows the plain empty state.
                    abMetrics.searchEmptyResult()
                    if (it.recommendationVariant == SearchRecommendationVariant.EMPTY) {
                        view.showEmptySearchWithRecommendations(isFavoritesEnabled, it.recommendations)
                    } else {
                        view.showEmptySearch()
                    }
                } else {
                    view.hideEmptySearch()
                    showMapButtonIfPossible(view)
                    // deals was empty when this request started, so after addAll it holds just the
                    // first page.
                    deals.addAll(it.dealOffers)
                    analyticsFacade.searchDeals(query)
                    abMetrics.searchDeals()
                    abMetrics.searchShowResults()
                    fbAnalytics.showSearchResults(query)
                    view.showDeals(deals, isFavoritesEnabled)
                    // Categories are filtered against the category id returned in the response,
                    // not the local stack top.
                    view.showCategories(selectCategory(it.searchCategories, it.categoryId))

                    // The header category is the stack top, or null when nothing is drilled into.
                    view.showHeaderData(SearchHeaderViewModel(
                            searchCategory = if (!categoriesStack.empty()) categoriesStack.peek() else null,
                            searchResultsCount = it.totalFound,
                            isShowSortBadge = it.isDealsSorted
                    ))

                    // For the TINY variant the metric is logged even when no recommendations came
                    // back; they are added to the list only when present.
                    if (it.recommendationVariant == SearchRecommendationVariant.TINY) {
                        abMetrics.searchTinyResult()
                        if (it.recommendations.isNotEmpty()) {
                            view.showRecommendationsInList(it.recommendations)
                        }
                    }
                }
            })
        } else {
            // A next page is appended and the whole list redrawn. Its error shows only a page
            // error, and the deals already shown stay in place.
            execute(useCases.loadNextPage(query, screen, currentCategoryId),
                    onError = {
                        view.hideLoadingMore()
                        view.showErrorOnLoadPage()
                    }, onSuccess = {
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                view.hideLoadingMore()
                isFavoritesEnabled = it.isFavoritesEnabled
                isDataLoaded = true
                deals.addAll(it.dealOffers)
                view.showDeals(deals, isFavoritesEnabled)
            })
        }
    }

    // The map button is hidden inside the "718" root category
    private fun showMapButtonIfPossible(dealsView: DealsSearchView) {
        // The map button is also shown when there is no current category for this screen.
        val category: Category? = useCases.getCurrentCategory(screen)
        if (category != null && category.rootCategoryId == "718") {
            dealsView.hideMapButton()
        } else {
            dealsView.showMapButton()
        }
    }

    private fun setupSearchHintText() {
        // MAIN and DEALS show the current city name as the hint. TOURS_AND_HOTELS picks a string
        // from the root category id value; an unmatched value, or any other screen, leaves the
        // hint unchanged.
        when (screen) {
            Screen.MAIN, Screen.DEALS -> {
                execute(useCases.getCurrentCity(), onSuccess = { city: City ->
                    view.showSearchHint(city.name)
                })
            }
            Screen.TOURS_AND_HOTELS -> {
                execute(useCases.getCurrentRootCategoryId(screen), onSuccess = {
                    when (it.value as String?) {
                        "718,719" -> view.showSearchHint(R.string.search_by_hotels_and_tours)
                        "718" -> view.showSearchHint(R.string.search_by_tours)
                        "719" -> view.showSearchHint(R.string.search_by_hotels)
                    }
                })
            }
            else -> {}
        }
    }

    // Keeps the visible children of the current category; a single child is expanded one level down,
    // and a single remaining category is not shown at all
    private fun selectCategory(categories: List<SearchCategory>, currentCategoryId: String?): List<SearchCategory> {
        // Parent ids to match: both ids for "718,719", three fixed ids for MAIN with no category,
        // otherwise just the given id.
        val parentIdList = when {
            currentCategoryId == "718,719" -> listOf("719", "718")
            screen == Screen.MAIN && currentCategoryId == null -> listOf("131", "719", "718")
            else -> { listOf(currentCategoryId) }
        }
        // parentId is converted with toString, so the match is by string form.
        var result = categories.filter {
            parentIdList.contains(it.parentId.toString()) && !it.isHidden
        }
        // If exactly one category passes, it is replaced by its own visible children, e.g. a
        // single match X with children Y and Z shows [Y, Z]. If X has only Y, the second check
        // below returns an empty list.
        if (result.size == 1) {
            result = categories.filter {
                it.parentId.toString() == result.first().categoryId && it.isHidden.not()
            }
        }
        return if (result.size == 1) {
            emptyList()
        } else {
            result
        }
    }
}
