/*
 * Presents a paged deal list for one tag and screen. loadData saves the tag path as the screen's
 * slug, loads the first page by that path and shows the accumulated state, and onScrollToNextPage
 * appends more pages. Every load goes through setup, which appends offers and updates counters, so
 * full reloads clear offers first. Sort, refresh and reload clear cached deals before loading
 * again, and the sort screen's result comes back through onActivityResult under REQUEST_CODE.
 */
package com.welvitix.ui.root.deals.presenters

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.dealslist.DealsDataModel
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Tag
import com.welvitix.common.model.root.Screen
import com.welvitix.common.usecase.categories.CategoriesUseCase
import com.welvitix.common.usecase.dealslist.DealsPresenterUseCases
import com.welvitix.common.usecase.filter.SaveFilterUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.servicesTapToSort
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.changeCardModeToDefault
import com.welvitix.service.analytics.ab.changeCardModeToSmall
import com.welvitix.service.analytics.ab.changeCardView
import com.welvitix.service.analytics.ab.showSortingFromServices
import com.welvitix.service.analytics.ab.tapOnDealOffer
import com.welvitix.service.analytics.conversion.UserBehaviorAnalytics
import com.welvitix.service.analytics.conversion.models.ConversionEvent
import com.welvitix.ui.base.BaseTabPresenter
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.map.MapScreen
import com.welvitix.ui.root.deals.elasticcatalog.ElasticCatalogDealsState
import com.welvitix.ui.root.deals.elasticcatalog.ElasticCatalogDealsView
import com.welvitix.ui.root.deals.sort.DealsSortScreen
import javax.inject.Inject

class ElasticCatalogDealsPresenter @Inject constructor(
    view: ElasticCatalogDealsView,
    logger: Logger,
    private val tag: Tag,
    private val screen: Screen,
    private val router: NavigationRouter,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val useCases: DealsPresenterUseCases,
    private val userBehaviorAnalytics: UserBehaviorAnalytics,
    private val analytics: Analytics,
    private val saveFilterUseCases: SaveFilterUseCases,
    categoriesUseCase: CategoriesUseCase
) : BaseTabPresenter<ElasticCatalogDealsView>(view, logger, router, useCases) {
    /**
     * Replaced by copies on most changes, while its offers collection is cleared or appended to in
     * place.
     */
    var state = ElasticCatalogDealsState.createDefault(screen, tag)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // The controller is set up only on the first start; the adapter is set up on every view
        // creation.
        if (isFirstStart) {
            initController()
        }
        view.setupAdapter()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the sort request reloads from scratch, whatever the resultCode or data.
        if (requestCode == REQUEST_CODE) {
            onSortSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the slug that loadData saved under this screen's name.
        saveFilterUseCases.saveSlug(screen.name, null)
    }

    private fun onSortSelected() {
        // Offers are cleared first, since setup appends to whatever list the state already holds.
        state = state.clearOffers()
        view.hideAllBlocks()
        view.showLoading()
        clearCache { loadData() }
    }

    private fun clearCache(onCleared: () -> Unit) {
        // The continuation runs on failure as well as success, so a failed cache clear is only
        // logged and loading still goes ahead.
        execute(useCases.clearCached(), onError = {
            logger.logNonFatalException(it)
            onCleared()
        }) {
            onCleared()
        }
    }

    override fun loadData(refresh: Boolean) {
        // Loading starts only inside the callback of saving this tag's slug under the screen name.
        execute(saveFilterUseCases.saveSlug(screen.name, tag.path)) {
            showLoading(view, refresh)
            if (refresh) {
                // A refresh discards the saved list state for this screen.
                execute(useCases.saveListState(screen, null))
            }
            view.setDealCardMode(useCases.getDealCardMode())
            execute(useCases.loadFirstPageBySlug(tag.path, screen, true),
                onError = {
                    hideLoading(view, refresh)
                    view.hideAllBlocks()
                    view.showErrorOnLoadScreen()
                },
                onSuccess = { dealsDataModel ->
                    userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                    view.loadingFinishedOnce()
                    hideLoading(view, refresh)
                    setup(state, dealsDataModel)
                    view.showDeals(state)
                    isDataLoaded = true
                    if (dealsDataModel.isRestoredFromCache) {
                        // The saved list state is applied only when this page came from the cache.
                        restoreViewState()
                    }
                }
            )
        }
    }

    private fun restoreViewState() {
        val listState = useCases.getListState(state.screen)
        if (listState.isNotEmpty()) {
            view.setListSavedState(listState)
        }
    }

    fun onScrollToNextPage() {
        // Next pages always use the plain spinner and pass forNextPage, so the favorites flag from
        // the first page is kept.
        view.showLoading()
        execute(
            useCases.loadNextPage(tag.path, state.screen, true),
            onError = {
                view.hideLoading()
                view.showErrorOnNextPage()
            },
            onSuccess = { dealsDataModel ->
                view.hideLoading()
                userBehaviorAnalytics.eventHappened(ConversionEvent.DEAL_LIST)
                setup(state, dealsDataModel, forNextPage = true)
                view.showDeals(state)
            }
        )
    }

    private fun setup(
        currentState: ElasticCatalogDealsState,
        dealsDataModel: DealsDataModel,
        forNextPage: Boolean = false,
    ) {
        // Offers accumulate across pages: a first page and two next pages of 20 give 60 offers
        // unless something clears them.
        currentState.offers.addAll(dealsDataModel.offers)
        if (!forNextPage) {
            state = state.copy(
                isFavoritesEnabled = dealsDataModel.isFavoritesEnabled
            )
        }
        // A zero count keeps the previous total, e.g. 120 from the first page stays when a later
        // page reports 0.
        state = if (dealsDataModel.totalCount > 0) {
            state.copy(offersTotalCount = dealsDataModel.totalCount)
        } else {
            state
        }
        // Unlike the total, the sorted flag is taken from every page, next pages included.
        state = state.copy(isDealsSorted = dealsDataModel.isDealsSortedForElasticCatalog)
    }

    fun onBackButtonClicked(): Boolean {
        state = state.clearOffers()
        router.back()
        return true
    }

    fun onMapButtonClicked() {
        router.navigateTo(MapScreen.ByScreen(this.screen))
    }

    fun onHeaderShown(show: Boolean) {
        view.setTitle(if (show) tag.title else null)
    }

    override fun onLikeClick(dealOffer: DealOffer) {
        // The local flag is flipped right after the toggle is started, not in a callback of it.
        execute(useCases.isUserAuth(), onSuccess = { isAuth ->
            if (isAuth) {
                execute(useCases.toggleFavorites(dealOffer))
                dealOffer.isILike = !dealOffer.isILike
                view.updateScreen()
            } else {
                view.showNeedAuthorization(
                    43, bundleOf("dealId" to dealOffer.id)
                )
            }
        })

        // The favorites analytics event is sent on every tap, whether or not the user is signed
        // in.
        execute(analyticsFacade.addToFavorites(), false)
    }

    private fun initController() {
        view.setupController(tag)
    }

    fun onOfferClicked(dealOffer: DealOffer) {
        abMetrics.tapOnDealOffer()
        // Navigation sits in the callback of the count increment, so it follows that call.
        execute(useCases.increaseCategoryToDealNavigationCount()) {
            router.navigateTo(
                DetailScreen.ByDealIdAndSlugAndHotel(
                    dealOffer.id, dealOffer.isHotel, dealOffer.url
                )
            )
        }
    }

    fun onSortButtonClicked() {
        // Sort-tap metrics are recorded only for the DEALS screen; navigation happens for any
        // screen.
        if (state.screen == Screen.DEALS) {
            abMetrics.showSortingFromServices()
            analytics.servicesTapToSort()
        }
        // REQUEST_CODE ties the sort screen's result back to onActivityResult.
        router.navigateTo(DealsSortScreen(state.screen, state.tag.path, REQUEST_CODE))
    }

    fun onRefresh() {
        // Refresh and reload differ only in the flag passed to loadData, which picks the
        // pull-to-refresh indicator or the plain spinner and, for refresh, discards the saved list
        // state.
        view.hideAllBlocks()
        state.offers.clear()
        execute(useCases.clearCachedDeals()) {
            loadData(refresh = true)
        }
    }

    fun onReload() {
        view.hideAllBlocks()
        state.offers.clear()
        execute(useCases.clearCachedDeals()) {
            loadData(refresh = false)
        }
    }

    fun onReloadNextPage() {
        onScrollToNextPage()
    }

    fun onDealOfferShown(dealOffer: DealOffer) {
    }

    fun onListModeChanged(dealCardMode: DealCardMode) {
        abMetrics.changeCardView()
        when (dealCardMode) {
            DealCardMode.DEFAULT -> abMetrics.changeCardModeToDefault()
            DealCardMode.SMALL -> abMetrics.changeCardModeToSmall()
        }
        // The mode is saved before being applied, so loadData later reads the same mode through
        // getDealCardMode.
        useCases.saveDealCardMode(dealCardMode)
        view.setDealCardMode(dealCardMode)
    }

    /**
     * Shows the indicator matching the refresh flag; hideLoading must get the same flag to hide
     * it.
     */
    fun showLoading(view: ElasticCatalogDealsView, refresh: Boolean) {
        if (refresh) {
            view.showRefresh()
        } else {
            view.showLoading()
        }
    }

    fun hideLoading(view: ElasticCatalogDealsView, refresh: Boolean) {
        if (refresh) {
            view.hideRefresh()
        } else {
            view.hideLoading()
        }
    }

    companion object {
        const val REQUEST_CODE = 334
    }
}
