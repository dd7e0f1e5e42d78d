/*
 * Drives the cashback tab by loading the current city and the tab data through use cases and
 * handing the mapped data, or an error with a retry action, to the view. The refresh flag decides
 * whether the pull-to-refresh indicator or the full-screen loading indicator is shown and later
 * hidden. Taps on stores, categories and banners become analytics events plus navigation, either
 * through the router or through view calls made after a use case finishes. The city cached by
 * loadData feeds the banner analytics, and refresh clears the cache before it reloads.
 */
package com.welvitix.cashback.root

import com.welvitix.cashback.base.BaseTabPresenter
import com.welvitix.cashback.internet.details.InternetStoreDetailsScreen
import com.welvitix.cashback.receipt.details.ReceiptStoreDetailsScreen
import com.welvitix.cashback.viewmodel.mapper.toCashbackViewModel
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.BaseStore
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.model.location.City
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.common.usecase.cashback.RootCashbackPresenterUseCases
import com.welvitix.core.analytics.Analytics
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.analytics.events.cashbackAllTap
import com.welvitix.core.analytics.events.cashbackChangeCategory
import com.welvitix.core.analytics.events.cashbackHide
import com.welvitix.core.analytics.events.cashbackShow
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.viewmodel.CategoryViewModel
import com.welvitix.core.viewmodel.mapper.toCategory
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.cashbackShowQrSection
import javax.inject.Inject

class RootCashbackPresenter @Inject constructor(
    view: RootCashbackView,
    logger: Logger,
    private val abMetrics: ABMetrics,
    private val router: NavigationRouter,
    private val analyticsFacade: AnalyticsFacade,
    private val cashbackUseCases: CashbackUseCases,
    private val rootRequestCodes: RootRequestCodes,
    private val useCases: RootCashbackPresenterUseCases,
    private val analytics: Analytics
) : BaseTabPresenter<RootCashbackView>(view, logger) {

    /**
     * Set from the getCurrentCity callback in loadData and null until that succeeds, so banner
     * events sent earlier carry an empty city id.
     */
    var currentCity: City? = null

    override fun loadData(refresh: Boolean) {
        // Cleared first so that isDataLoaded becomes true only in the success callback of this
        // particular load.
        isDataLoaded = false
        if (refresh) {
            view.showRefresh(true)
        } else {
            view.showLoading(true)
        }

        // Runs alongside the data load below, and nothing orders the two callbacks relative to
        // each other.
        useCases.getCurrentCity().execute(onSuccess = { currentCity = it })

        // Each branch hides the same indicator that was shown above, so the refresh flag has to
        // reach both callbacks unchanged.
        useCases.loadData().execute(onError = { throwable ->
            if (refresh) {
                view.showRefresh(false)
            } else {
                view.showLoading(false)
            }
            view.showError(throwable) {
                // The retry reruns loadData with the original flag, which fetches the city again
                // as well.
                view.hideNetworkError()
                loadData(refresh)
            }
        }, onSuccess = { data ->
            isDataLoaded = true
            if (refresh) {
                view.showRefresh(false)
            } else {
                view.showLoading(false)
            }
            view.showData(data.toCashbackViewModel())
        })
    }

    override fun onResume() {
        super.onResume()
        analytics.cashbackShow()
    }

    override fun onPause() {
        super.onPause()
        analytics.cashbackHide()
    }

    fun onStockClicked(baseStore: BaseStore) {
        router.navigateTo(
            if (baseStore is ReceiptStore) {
                ReceiptStoreDetailsScreen(baseStore, rootRequestCodes.qrCashbackStoreDetailsRequestCode)
            } else {
                // Any store that is not a ReceiptStore is cast to InternetStore, and each store
                // type opens its own details screen with its own request code.
                InternetStoreDetailsScreen.ByStore(rootRequestCodes.cashbackStoreDetailsRequestCode, baseStore as InternetStore)
            }
        )
    }

    private fun onInternetStocksClicked(category: CategoryViewModel) {
        // The view switches to the internet list only once storing the category has completed.
        cashbackUseCases.setCurrentCategory(category.toCategory()).execute(
            onComplete = {
                view.showInternetStocks()
            }
        )
    }

    private fun onQrStocksClicked(category: CategoryViewModel) {
        // The A/B metric is recorded only on the receipt (QR) path, before the category is stored.
        abMetrics.cashbackShowQrSection()
        cashbackUseCases.setCurrentCategory(category.toCategory()).execute(
            onComplete = {
                view.showQrStocks()
            }
        )
    }

    fun onCategoryClicked(category: CategoryViewModel, isFromAllBtn: Boolean) {
        // Taps on the all button and ordinary category changes are reported as different events.
        if (isFromAllBtn) {
            analytics.cashbackAllTap(type = category.name)
        } else {
            analytics.cashbackChangeCategory(type = category.name, categoryId = category.id)
        }

        // A category type matching neither INTERNET nor RECEIPT gets analytics but no navigation.
        when (category.type) {
            CashbackUseCases.CashbackCategoryType.INTERNET.type -> onInternetStocksClicked(category)
            CashbackUseCases.CashbackCategoryType.RECEIPT.type -> onQrStocksClicked(category)
        }
    }

    fun onBannerClick(banner: Banner) {
        // The click is reported twice, once with the view's class name as the screen and once with
        // the city id and the "/cashback/" path.
        analyticsFacade.bannerClicked(banner.id, banner.link, view.javaClass.simpleName)
        analyticsFacade.bannerClickMatomo(banner.id, banner.link, currentCity?.id.orEmpty(), "/cashback/")

        // onSuccess opens the selection built for the banner, while onComplete opens the banner
        // itself.
        cashbackUseCases.getSelectionViewModel(banner).execute(
            onComplete = {
                view.navigateToBanner(banner)
            },
            onSuccess = { viewModel ->
                view.navigateToSelection(viewModel)
            }
        )
    }

    fun onBannerShowed(banner: Banner) {
        analyticsFacade.bannerShownMatomo(banner.id, banner.link, currentCity?.id.orEmpty(), "/cashback/")
    }

    /**
     * Stale data is hidden at once, and the cache is cleared before loadData(true) runs, so the
     * reload does not reuse cached results.
     */
    fun refresh() {
        view.showRefresh(true)
        view.hideData()

        cashbackUseCases.clearCache().execute(
            onComplete = {
                loadData(true)
            }
        )
    }
}
