/*
 * Drives the store details screen. On create it records an A/B metric. It then either shows the
 * store it was given, or loads the store by name with a loader and a retry on network errors. Once
 * a store is known it sets the title and details and logs a content selection. Resume and the
 * to-shop tap send analytics, and an OK result from the store screen is passed back as this
 * screen's result.
 */
package com.welvitix.cashback.internet.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.cashback.internet.store.InternetStoreScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.common.rx.SingleSubscriber
import com.welvitix.common.usecase.cashback.CashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.isNetworkError
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.cashbackShowDetails
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import javax.inject.Inject

class InternetStoreDetailsPresenter @Inject constructor(
    view: InternetStoreDetailsView,
    logger: Logger,
    private var internetStore: InternetStore?,
    private val cashbackStoreName: String?,
    private val fbAnalytics: FBAnalytics,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val router: NavigationRouter,
    private val cashbackUseCases: CashbackUseCases
) : BasePresenter<InternetStoreDetailsView>(view, logger) {

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the store screen opened by
         * toShopClicked.
         */
        private const val STORE_REQUEST_CODE = 543
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        abMetrics.cashbackShowDetails()
        if (internetStore != null) {
            showStore()
            sendFBAnalytics()
            return
        }
        loadStore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == STORE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            view.setResultOk()
        }
    }

    override fun onResume() {
        super.onResume()
        internetStore?.let {
            analyticsFacade.cashbackDetailsOpen(it.name)
        }
    }

    fun toShopClicked() {
        internetStore?.let {
            analyticsFacade.toShopFromDetails(it.name)
            router.navigateTo(InternetStoreScreen(STORE_REQUEST_CODE, it))
        }
    }

    private fun showStore() {
        internetStore?.let {
            view.showTitle(it.name)
            view.showDetails(it)
        }
    }

    private fun loadStore() {
        view.showLoading(true)
        // Reached only when no store was passed in, so cashbackStoreName must then be non-null or
        // the !! throws.
        executeSingle(cashbackUseCases.getCashbackStoreByName(cashbackStoreName!!), object : SingleSubscriber<InternetStore> {
            override fun onSuccess(internetStore: InternetStore) {
                this@InternetStoreDetailsPresenter.internetStore = internetStore
                view.showLoading(false)
                showStore()
                sendFBAnalytics()
            }

            override fun onError(throwable: Throwable) {
                if (throwable.isNetworkError()) {
                    // The retry reruns loadStore, which shows the loader again.
                    view.showNetworkError(Runnable { loadStore() })
                } else {
                    // Any other failure closes the screen.
                    view.finishView()
                }
            }
        })
    }

    private fun sendFBAnalytics() {
        val selectedCategory = cashbackUseCases.getSelectedCategory()
        // With no selected category, the category name sent is empty.
        val name = selectedCategory?.name ?: ""
        fbAnalytics.selectContent(ContentType.STORE_DETAILS, internetStore?.name ?: "", name)
    }
}
