/*
 * Drives a paged list of internet cashback stores, with banners and subcategories on the same
 * screen. It loads the first page, appends further pages on scroll, refreshes after clearing the
 * cache, and restores previously loaded pages along with the scroll position and display mode.
 * Every result from CashbackUseCases lands in the shared storeList, and the whole list is handed
 * back to the view each time. onStop stores the display mode name and the marshalled recycler
 * state, which restoreViewState reads back on a later restore. Taps on stores, banners and
 * subcategories send analytics or A/B metrics, then navigate through the router or the view.
 */
package com.welvitix.cashback.internet

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.base.BaseTabPresenter
import com.welvitix.cashback.internet.details.InternetStoreDetailsScreen
import com.welvitix.cashback.internet.store.InternetStoreScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.InternetCategory
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.location.City
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.cashbackSubcategoryTap
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.marshall
import com.welvitix.core.tools.unmarshall
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.clickOnGridItem
import com.welvitix.service.analytics.ab.clickOnListItem
import com.welvitix.service.analytics.ab.switchCashbackViews
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import javax.inject.Inject

class InternetStoreListPresenter @Inject constructor(
    view: InternetStoreListView,
    logger: Logger,
    private val router: NavigationRouter,
    private val fbAnalytics: FBAnalytics,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val useCases: CashbackUseCases,
    private val rootRequestCodes: RootRequestCodes,
    private val currentCategory: InternetCategory?,
    private val analytics: Analytics
) : BaseTabPresenter<InternetStoreListView>(view, logger) {

    /**
     * Set asynchronously from getCurrentCity in onViewCreated; stays null until that call
     * succeeds.
     */
    var currentCity: City? = null
    /**
     * Set by updateViewBySelectedCategory and restoreState, compared by id in
     * sameCategorySelected, and reported on every onResume.
     */
    private var selectedCategory: InternetCategory? = null
    /**
     * Holds all pages loaded so far; each success path adds to it, then passes the whole list to
     * showStores.
     */
    private val storeList = ArrayList<InternetStore>()
    /**
     * Starts from the stored mode name; an unknown or missing name gives LIST.
     */
    private var displayMode = useCases.getDisplayMode().toDisplayMode()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Subcategories are shown before any store data arrives; null when there is no current
        // category or it has no subcategories.
        view.showCategories(useCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
        view.setDisplayMode(displayMode)

        useCases.getCurrentCity().execute(isDependOnViewLifecycle = false, onSuccess = { currentCity = it })

        // A category passed in the constructor drives loading on its own. Otherwise an empty list
        // means either restoring cached pages or fetching page one. A non-empty list means the
        // presenter outlived its view, so existing data and scroll state are re-rendered without a
        // request.
        currentCategory?.let {
            updateViewBySelectedCategory(it)
        } ?: run {
            if (storeList.isEmpty()) {
                if (useCases.canRestoreAllLoadedPages()) {
                    restoreState()
                } else {
                    loadFirstPage()
                }
            } else {
                view.setDisplayMode(displayMode)
                view.showStores(storeList)
                restoreViewState()
            }
        }
    }

    /**
     * The refresh flag is ignored; the first page is always reloaded.
     */
    override fun loadData(refresh: Boolean) {
        loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        analyticsFacade.cashbackStoresListOpen(selectedCategory)
    }

    override fun onStop() {
        super.onStop()
        useCases.saveDisplayMode(displayMode.name)
        // The view's state is marshalled to bytes so restoreViewState can rebuild a
        // LinearLayoutManager.SavedState from it later.
        useCases.saveRecyclerState(marshall(view.getSavedState()))
    }

    fun onScrollToNextPage() {
        view.showLoading()
        // Loading is hidden on both outcomes; on success the page is appended, e.g. 20 held plus
        // 20 new sends 40 stores to showStores.
        useCases.nextPage().execute(
            isDependOnViewLifecycle = false,
            onError = {
                view.hideLoading()
                view.showErrorOnLoading()
            },
            onSuccess = {
                storeList.addAll(it)
                view.hideLoading()
                view.showStores(storeList)
            })
    }

    fun onReload() {
        loadFirstPage()
    }

    fun onRefresh() {
        view.showRefresh()
        storeList.clear()
        view.hideCategories()
        view.hideStores()
        view.hideError()
        view.hideBanners()

        // andThen starts firstPageWithBanner only after clearCache completes, so the first page is
        // fetched after the cache is emptied.
        val source = useCases.clearCache()
            .andThen(useCases.firstPageWithBanner())

        source.execute(isDependOnViewLifecycle = false, onError = {
            view.hideRefresh()
            view.showErrorOnLoading()
        }) { (banners, list) ->
            storeList.addAll(list)

            view.hideRefresh()
            view.showCategories(useCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
            view.setDisplayMode(displayMode)
            view.showStores(storeList)
            view.showBanners(banners)
        }
    }

    fun sendFBAnalytics() {
        // Sent with an empty name when no category is selected.
        val currentCategoryName = useCases.getSelectedCategory()?.name ?: ""
        fbAnalytics.selectContent(
            ContentType.CASHBACK,
            FBAnalyticsConstants.CashbackItems.INTERNET.systemName,
            currentCategoryName
        )
    }

    fun onBannerClicked(banner: Banner) {
        fbAnalytics.bannerClicked(banner.id, view.javaClass.simpleName)
        analyticsFacade.bannerClicked(banner.id, banner.link, view.javaClass.simpleName)

        // If the use case yields a selection, that selection opens; if it completes without one,
        // the banner itself is opened.
        useCases.getSelectionViewModel(banner).execute(
            false,
            onComplete = {
                view.navigateToBanner(banner)
            },
            onSuccess = { viewModel ->
                view.navigateToSelection(viewModel)
            })
    }

    fun onBannerShown(banner: Banner) {
        fbAnalytics.bannerShown(banner.id, banner.link, view.javaClass.simpleName)
        analyticsFacade.bannerShown(banner.id, banner.link, view.javaClass.simpleName)
    }

    fun onDisplayModeChanged(mode: DisplayMode) {
        // Kept in memory only; it is persisted in onStop.
        this.displayMode = mode
        abMetrics.switchCashbackViews()
        view.setDisplayMode(mode)
    }

    fun onStoreClicked(store: InternetStore) {
        analyticsFacade.toCashbackStoreDetails(store.name)
        // Any mode other than LIST is counted as a grid click.
        if (displayMode == DisplayMode.LIST) {
            abMetrics.clickOnListItem()
        } else {
            abMetrics.clickOnGridItem()
        }
        router.navigateTo(InternetStoreDetailsScreen.ByStore(
            rootRequestCodes.cashbackStoreDetailsRequestCode,
            store
        ))
    }

    fun onStoreButtonClicked(store: InternetStore) {
        router.navigateTo(InternetStoreScreen(rootRequestCodes.cashbackStoreRequestCode, store))
        analyticsFacade.toShopFromDetails(store.name)
    }

    fun onSubCategoryClicked(category: CategoryViewModel) {
        analytics.cashbackSubcategoryTap(category.id)
        // The view is told to update only once the new current category has been stored.
        useCases.setCurrentCategory(category.toCategory()).execute(
            isDependOnViewLifecycle = false,
            onComplete = { view.updateView() })
    }

    private fun updateViewBySelectedCategory(selectedCategory: InternetCategory) {
        // Picking the category that is already selected, by id, does nothing, so the list and its
        // scroll position stay as they are.
        if (!sameCategorySelected(selectedCategory)) {
            this.selectedCategory = selectedCategory
            useCases.setSelectedCategory(selectedCategory)
            storeList.clear()

            view.hideStores()
            view.hideBanners()
            view.hideError()
            sendFBAnalytics()

            // Same restore-or-load choice as onViewCreated, made here right after the list was
            // cleared.
            if (useCases.canRestoreAllLoadedPages()) {
                restoreState()
            } else {
                loadFirstPage()
            }
        }
    }

    private fun loadFirstPage() {
        view.showLoading()
        view.hideStores()
        view.hideCategories()
        view.hideBanners()
        view.hideError()

        // The list is cleared inside onSuccess, so a successful reload replaces the held pages
        // instead of appending to them.
        useCases.firstPageWithBanner().execute(
            isDependOnViewLifecycle = false,
            onError = {
                view.hideLoading()
                view.showErrorOnLoading()
            },
            onSuccess = { (banners, list) ->
                storeList.clear()
                storeList.addAll(list)
                view.hideLoading()
                view.setDisplayMode(displayMode)
                view.showStores(storeList)
                view.showBanners(banners)
                view.showCategories(useCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
            })
    }

    /**
     * Adds to storeList without clearing it; both callers reach this only when the list is empty
     * or was just cleared. The selected category is re-read from the use cases so later
     * comparisons match the restored data.
     */
    private fun restoreState() {
        useCases.restoreAllLoadedPages().execute(
            isDependOnViewLifecycle = false,
            onError = {
                view.showErrorOnLoading()
            },
            onSuccess = { (banners, list) ->
                storeList.addAll(list)
                selectedCategory = useCases.getSelectedCategory()
                view.showStores(storeList)
                view.showBanners(banners)
                view.showCategories(useCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
                restoreViewState()
            })
    }

    private fun restoreViewState() {
        val recyclerState = useCases.getRecyclerState()
        // With nothing saved, the current scroll position and display mode are left unchanged.
        if (recyclerState == null || recyclerState.isEmpty()) return
        view.setSavedState(unmarshall(
            recyclerState,
            LinearLayoutManager.SavedState.CREATOR
        )!!)
        // The display mode is re-read from storage only when saved recycler state exists.
        displayMode = useCases.getDisplayMode().toDisplayMode()
        view.setDisplayMode(displayMode)
    }

    /**
     * Equal when both are null, or both are non-null with the same id; e.g. null against a
     * category with id 5 gives false.
     */
    private fun sameCategorySelected(category: InternetCategory?): Boolean {
        if (category == null && selectedCategory == null) {
            return true
        }
        return if (category != null && selectedCategory != null) category.id == selectedCategory?.id else false
    }
}

// Falls back to LIST for unknown or malformed stored values
@VisibleForTesting
private fun String.toDisplayMode(): DisplayMode {
    return try {
        DisplayMode.valueOf(this)
    } catch (ex: Exception) {
        DisplayMode.LIST
    }
}
