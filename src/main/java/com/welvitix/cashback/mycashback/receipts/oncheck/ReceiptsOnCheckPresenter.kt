/*
 * Loads receipts on check page by page and accumulates them for the view. onCreate shows the count
 * and fetches the first page. Later pages come from the view's scroll listener calling
 * loadReceipts, and the support action forwards everything loaded so far.
 */
package com.welvitix.cashback.mycashback.receipts.oncheck

import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.route
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject

class ReceiptsOnCheckPresenter @Inject constructor(
        view: ReceiptsOnCheckView,
        logger: Logger,
        private val receiptsCount: Int,
        private val router: NavigationRouter,
        private val mediator: FeatureMediator,
        private val analyticsFacade: AnalyticsFacade,
        private val qrCashbackUseCases: QrCashbackUseCases
) : BasePresenter<ReceiptsOnCheckView>(view, logger) {

    /**
     * The list grows across all loaded pages and is never cleared; the same instance is handed to
     * the view on each update.
     */
    private val receipts = mutableListOf<ReceiptOnCheck>()

    /**
     * The next page to request, starting at 1.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showReceiptsCount(receiptsCount)
        loadReceipts()
    }

    fun toSupportClicked() {
        analyticsFacade.complainButtonFromReceiptsOnCheck()
        // Passes the receipts loaded so far along with the route.
        mediator.route(router, 7, Feature.CASHBACK_FEATURE, receipts)
    }

    fun loadReceipts() {
        view.showLoading(true)
        // onError hides loading first and then offers a retry that starts the same page again.
        qrCashbackUseCases.getReceiptsOnCheck(page).execute(isDependOnViewLifecycle = false, onError = { throwable ->
            view.showLoading(false)
            view.showError(throwable) {
                view.showLoading(false)
                loadReceipts()
            }
        }) { receiptsApi ->
            view.showLoading(false)
            // The page advances only when data comes back. For example, page 2 returns 10 items,
            // so page becomes 3; if page 3 is empty, page stays 3 and the next scroll asks for 3
            // again.
            if (receiptsApi.isNotEmpty()) {
                page++
            }
            receipts.addAll(receiptsApi)
            view.showReceiptsOnCheck(receipts)
        }
    }
}
