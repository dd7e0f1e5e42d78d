/*
 * Presenter for a tab that lists QR cashback receipt stores with banners and subcategories. It
 * fetches stores page by page through QrCashbackUseCases, adds them to one in-memory list and
 * passes the whole list back to the view after every change. It also routes taps to store details,
 * store activation, subcategory selection and banner navigation. When the view is created, a
 * category passed to the constructor is applied first; otherwise stores already held are shown
 * again, or the use case decides between restoring saved pages and loading the first page. Display
 * mode and recycler scroll state are saved on stop and read back during a restore.
 */
package com.welvitix.cashback.receipt

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitix.cashback.base.BaseTabPresenter
import com.welvitix.cashback.receipt.activate.ActivateReceiptStoreScreen
import com.welvitix.cashback.receipt.details.ReceiptStoreDetailsScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.ReceiptCategory
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.cashbackSubcategoryTap
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError
import com.welvitix.core.tools.marshall
import com.welvitix.core.tools.unmarshall
import com.welvitix.core.view.deals.DisplayMode
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.core.viewmodel.mapper.toCategoryViewModelList
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.clickOnGridItem
import com.welvitix.service.analytics.ab.clickOnListItem
import com.welvitix.service.analytics.ab.switchQrCashbackViews
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import javax.inject.Inject

class ReceiptStoreListPresenter @Inject constructor(
    view: ReceiptStoreListView,
    logger: Logger,
    private val fbAnalytics: FBAnalytics,
    private val rootRequestCodes: RootRequestCodes,
    private val qrCashbackUseCases: QrCashbackUseCases,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val userUseCase: UserUseCase,
    private val currentCategory: ReceiptCategory?,
    private val router: NavigationRouter,
    private val cashbackUseCases: CashbackUseCases,
    private val analytics: Analytics
) : BaseTabPresenter<ReceiptStoreListView>(view, logger) {

    /**
     * Stores from every page loaded so far. Each load appends to this list, which is why refresh
     * and a category change clear it before loading again.
     */
    private val qrCashbackStoresList = mutableListOf<ReceiptStore>()
    /**
     * Category last applied by this presenter. It is compared by id in sameCategorySelected so
     * that picking the same category again does not reload.
     */
    private var selectedCategory: ReceiptCategory? = null
    /**
     * Read once at construction. The !! throws if no mode is stored, while a stored name that does
     * not match falls back to LIST through toDisplayMode.
     */
    private var displayMode = qrCashbackUseCases.getDisplayMode()!!.toDisplayMode()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        view.showCategories(cashbackUseCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())


        // A constructor-supplied category wins and returns early, so neither the reuse branch nor
        // the restore branch runs.
        currentCategory?.let {
            updateViewBySelectedCategory(it)
            return
        }

        // An empty list means this presenter has loaded nothing yet. A non-empty list means the
        // presenter outlived its view, so the held stores, mode and scroll state are shown again
        // without a request.
        if (qrCashbackStoresList.isEmpty()) {
            qrCashbackUseCases.canRestoreAllLoadedPages().execute(isDependOnViewLifecycle = false, onSuccess = {
                if (it) restoreState()
                else loadFirstPage()
            })
        } else {
            view.setMode(displayMode)
            view.showQrCashbackStores(qrCashbackStoresList)
            restoreViewState()
        }
    }

    /**
     * Persisting the mode name and the marshalled recycler state here is what restoreViewState
     * later reads back.
     */
    override fun onStop() {
        super.onStop()
        qrCashbackUseCases.saveDisplayMode(displayMode.name)
        qrCashbackUseCases.saveRecyclerViewState(view.savedState.marshall())
    }

    /**
     * The refresh flag is ignored. This always requests the first page and appends the result to
     * whatever the list already holds.
     */
    override fun loadData(refresh: Boolean) {
        loadFirstPage()
    }

    /**
     * Reports the category held by the use case, or an empty name when none is set.
     */
    fun sendFBAnalytics() {
        val currentCatName = qrCashbackUseCases.getSelectedCategory()?.name.orEmpty()
        fbAnalytics.selectContent(
            ContentType.CASHBACK,
            FBAnalyticsConstants.CashbackItems.QR.systemName,
            currentCatName
        )
    }

    /**
     * The retry action given to the network error view loads the page again and then hides the
     * error.
     */
    fun loadNextPage() {
        view.showLoading(true)

        qrCashbackUseCases.nextPage().execute(isDependOnViewLifecycle = false, onError = {
            view.showLoading(false)
            if (it.isNetworkError()) {
                view.showNetworkError {
                    loadNextPage()
                    view.hideNetworkError()
                }
            } else
                view.showSimpleError(it)

        }, onSuccess = {
            qrCashbackStoresList.addAll(it)
            view.showLoading(false)
            view.showQrCashbackStores(qrCashbackStoresList)
        })

    }

    /**
     * Full reload: clears local and on-screen state, hides categories until the request finishes,
     * and shows an empty banner list.
     */
    fun refresh() {
        qrCashbackStoresList.clear()
        view.showRefresh(true)
        view.hideCategories()
        view.clearList()
        view.hideNetworkError()
        view.showBanners(emptyList())


        // andThen starts the first-page load only after the cache clear completes. The pair's
        // first item holds the banners and the second holds the stores.
        val dataStream = qrCashbackUseCases.clearCache()
            .andThen(qrCashbackUseCases.loadFirstPageWithBanners())

        // Categories are shown again on both outcomes because they were hidden above.
        dataStream.execute(isDependOnViewLifecycle = false, onError = {
            view.showLoading(false)
            view.showRefresh(false)
            view.showCategories(cashbackUseCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
            if (it.isNetworkError()) {
                view.showNetworkError {
                    refresh()
                    view.hideNetworkError()
                }
            } else
                view.showSimpleError(it)

        }, onSuccess = { pair ->
            qrCashbackStoresList.addAll(pair.second)
            view.setMode(displayMode)
            view.showCategories(cashbackUseCases.getCurrentCategory()?.subCategories?.toCategoryViewModelList())
            view.showRefresh(false)
            view.showQrCashbackStores(qrCashbackStoresList)
            view.showBanners(pair.first)
        })
    }

    fun onQrCashbackClicked(receiptStore: ReceiptStore) {
        analyticsFacade.qrCashbackDetails(receiptStore.name)
        // The A/B click metric is picked by the mode in effect at the moment of the tap.
        if(displayMode == DisplayMode.LIST){
            abMetrics.clickOnListItem()
        } else{
            abMetrics.clickOnGridItem()
        }
        router.navigateTo(ReceiptStoreDetailsScreen(receiptStore, rootRequestCodes.qrCashbackStoreDetailsRequestCode))
    }

    /**
     * If isUserEmpty reports true, the user is sent to the activation screen. Otherwise the store
     * is activated directly from the list.
     */
    fun onQrCashbackActivateClicked(receiptStore: ReceiptStore) {
        userUseCase.isUserEmpty().execute(isDependOnViewLifecycle = false, onSuccess = {
            if (it) router.navigateTo(ActivateReceiptStoreScreen(receiptStore.id, rootRequestCodes.activateStoreRequestCode))
            else activateStore(receiptStore.id)
        })
    }

    fun onDisplayModeChanged(displayMode: DisplayMode) {
        // The qualified this is needed because the parameter shadows the property of the same
        // name.
        this@ReceiptStoreListPresenter.displayMode = displayMode
        abMetrics.switchQrCashbackViews()
        view.setMode(displayMode)
    }

    /**
     * After the new current category is stored, only view.updateView is called. The store list is
     * not reloaded here.
     */
    fun onSubCategoryClicked(category: CategoryViewModel) {
        analytics.cashbackSubcategoryTap(category.id)
        cashbackUseCases.setCurrentCategory(category.toCategory()).execute(onComplete = {
            view.updateView()
        })
    }

    fun onBannerClicked(banner: Banner) {
        fbAnalytics.bannerClicked(banner.id, view.javaClass.simpleName)
        analyticsFacade.bannerClicked(banner.id, banner.link, view.javaClass.simpleName)

        // A success value opens the selection screen, while the completion callback navigates to
        // the banner itself.
        cashbackUseCases.getSelectionViewModel(banner).execute(onComplete = {
            view.navigateToBanner(banner)
        }, onSuccess = {
            view.navigateToSelection(it)
        })
    }

    /**
     * Does nothing when the category id matches the last applied one. Otherwise it resets the list
     * and then restores or loads, as onViewCreated does.
     */
    private fun updateViewBySelectedCategory(selectedCategory: ReceiptCategory) {
        if (!sameCategorySelected(selectedCategory)) {
            this.selectedCategory = selectedCategory
            qrCashbackUseCases.setSelectedCategory(selectedCategory) //save selected category to QrCashbackUseCases
            qrCashbackStoresList.clear()

            view.hideNetworkError()
            view.clearList()

            sendFBAnalytics()

            qrCashbackUseCases.canRestoreAllLoadedPages().execute(isDependOnViewLifecycle = false, onSuccess = {
                if (it) restoreState()
                else loadFirstPage()
            })
        }
    }

    /**
     * isDataLoaded is set only on success, so a failed first load leaves it unchanged.
     */
    private fun loadFirstPage() {
        view.showLoading(true)

        qrCashbackUseCases.loadFirstPageWithBanners().execute(isDependOnViewLifecycle = false, onError = {
            view.showLoading(false)
            if (it.isNetworkError()) {
                view.showNetworkError {
                    loadFirstPage()
                    view.hideNetworkError()
                }
            } else
                view.showSimpleError(it)

        }, onSuccess = {
            isDataLoaded = true
            qrCashbackStoresList.addAll(it.second)
            view.showLoading(false)
            view.setMode(displayMode)
            view.showQrCashbackStores(qrCashbackStoresList)
            view.showBanners(it.first)
        })
    }

    /**
     * The loading indicator is scoped to one store id, so other rows are not affected.
     */
    private fun activateStore(storeId: String) {
        view.showLoading(storeId, true)

        qrCashbackUseCases.activateQrCashbackStore(storeId).execute(isDependOnViewLifecycle = false, onError = {
            view.showLoading(storeId, false)
            view.showSimpleError(it)

        }, onSuccess = {
            val store = qrCashbackStoresList.find { it.id == storeId }
            // The activated id may no longer be in the list after a refresh, so store can be
            // null here.
            store?.activated = true
            store?.let { analyticsFacade.activateFromQrList(it.name) }
            view.showLoading(storeId, false)
            view.showQrCashbackStores(qrCashbackStoresList)
            view.showMessage(it)
        })

    }

    /**
     * Unlike the load paths, this shows no loading indicator. After the pages arrive, it takes the
     * selected category from the use case and then reapplies the saved scroll position and mode.
     */
    private fun restoreState() {
        qrCashbackUseCases.restoreAllLoadedPages().execute(isDependOnViewLifecycle = false, onError = {
            if (it.isNetworkError()) {
                view.showNetworkError {
                    restoreState()
                    view.hideNetworkError()
                }
            } else
                view.showSimpleError(it)

        }, onSuccess = {
            qrCashbackStoresList.addAll(it.second)
            selectedCategory = qrCashbackUseCases.getSelectedCategory()
            view.showQrCashbackStores(qrCashbackStoresList)
            view.showBanners(it.first)
            restoreViewState()
        })

    }

    /**
     * The !! throws if no state was ever stored. An empty array means nothing was saved, and in
     * that case the current mode is kept as it is.
     */
    private fun restoreViewState() {
        val asArray = qrCashbackUseCases.getRecyclerViewState()!!
        if (asArray.isEmpty()) return
        val recyclerState = unmarshall(asArray, LinearLayoutManager.SavedState.CREATOR)
        view.savedState = recyclerState!!
        // The stored mode replaces the in-memory one, so it wins over any mode chosen since that
        // state was saved.
        displayMode = qrCashbackUseCases.getDisplayMode()!!.toDisplayMode()
        view.setMode(this.displayMode)
    }

    /**
     * Two nulls count as the same category, exactly one null counts as different, and otherwise
     * the ids decide.
     */
    private fun sameCategorySelected(category: ReceiptCategory?) = when {
        category == null && selectedCategory == null -> true
        category != null && selectedCategory != null -> category.id == selectedCategory?.id
        else -> false
    }

    /**
     * Any string that names no DisplayMode constant falls back to LIST instead of throwing.
     */
    private fun String.toDisplayMode(): DisplayMode {
        return try {
            DisplayMode.valueOf(this)
        } catch (e: Exception) {
            DisplayMode.LIST
        }
    }
}
