/*
 * Presenter for the cashback orders screen that loads balance and order data page by page through
 * CashbackUseCases and pushes results to CashbackOrdersView. loadData restarts from page 1 for the
 * first load and for refreshes, and reports failures as a whole-screen error. onScrollToNextPage
 * continues from the stored page and reports failures as a list row. Both paths show the
 * unauthorized placeholder on NoSuchElementException. A result from the auth request code triggers
 * a refresh.
 */
package com.welvitix.cashback.mycashback.orders

import android.content.Intent
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants
import javax.inject.Inject

/**
 * Прсенетер Экрана Заказы в кэшбэке
 */
class CashbackOrdersPresenter @Inject constructor(
    view: CashbackOrdersView,
    logger: Logger,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val rootRequestCodes: RootRequestCodes,
    private val fbAnalytics: FBAnalytics,
    private val cashbackUseCases: CashbackUseCases,
    private val analyticsFacade: AnalyticsFacade
) : BasePresenter<CashbackOrdersView>(view, logger) {
    /**
     * Number of the next page to request. It is reset to 1 by loadData and incremented only on
     * success, so a failed page is requested again on retry. For example, the first load asks for
     * 1 and leaves 2; a scroll asks for 2 and leaves 3; if page 3 fails, page stays 3.
     */
    private var page = 1
    override fun onViewCreated(savedInstanceState: Bundle?) {
        loadData(false)
    }

    /**
     * Any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == rootRequestCodes.authRequestCode) {
            onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsFacade.cashbackOrdersListOpen()
    }

    fun onAuthClicked() {
        // Passes the auth request code so the result comes back to onActivityResult and refreshes
        // the list.
        FeatureMediatorRouter.route(
            mediator,
            router,
            4,
            Feature.CASHBACK_FEATURE,
            rootRequestCodes.authRequestCode
        )
    }

    fun onRefresh() {
        view.hideData()
        loadData(true)
    }

    /**
     * Both screen and page errors are cleared before reloading from page 1.
     */
    fun onReloadScreen() {
        view.hideData()
        view.hideError()
        loadData(true)
    }

    fun onReloadPage() {
        view.hideError()
        onScrollToNextPage()
    }

    /**
     * Loads the page after the last successful one. Unlike loadData, an error is shown as the
     * page error row under the loaded orders.
     */
    fun onScrollToNextPage() {
        view.showLoading()
        cashbackUseCases.getRealBalanceAndOrderData(page).execute(
            onError = {
                view.hideLoading()
                when {
                    it.isNetworkError() -> view.showErrorOnLoadPage()
                    // Network errors and all other errors give the same result, so only
                    // NoSuchElementException changes the outcome.
                    it is NoSuchElementException -> view.showUnauthorized()
                    else -> view.showErrorOnLoadPage()
                }
            },
            onSuccess = {
                view.hideLoading()
                view.showData(it)
                page++
            })
    }

    fun sendFBAnalytics() {
        fbAnalytics.selectContent(
            ContentType.CASHBACK,
            FBAnalyticsConstants.CashbackItems.MY_ORDERS.systemName)
    }

    private fun loadData(refresh: Boolean) {
        // Set before the request, so a refresh always starts over; on success it becomes 2.
        page = 1
        // The same refresh flag later chooses which indicator to hide.
        if (refresh) view.showRefresh() else view.showLoading()
        cashbackUseCases.getRealBalanceAndOrderData(page).execute(
            onError = {
                if (refresh) view.hideRefresh() else view.hideLoading()
                when {
                    it.isNetworkError() -> view.showErrorOnLoadScreen()
                    it is NoSuchElementException -> view.showUnauthorized()
                    else -> view.showErrorOnLoadScreen()
                }
            },
            onSuccess = {
                if (refresh) view.hideRefresh() else view.hideLoading()

                view.showData(it)
                page++
            })
    }
}
