/*
 * Drives the receipts list screen by loading a balance summary together with the first page of
 * ready receipts, then appending later pages as the user scrolls. Three fields shared by every
 * method hold the state: the balance, the growing receipt list and the next page number. onRefresh
 * clears all three before loading again. A failed summary becomes ReceiptBalanceData.EMPTY and is
 * shown as a null balance, while a failed receipts request fails the whole load, and
 * NoSuchElementException is treated as the user being unauthorized. Returning from a QR scan
 * reloads only the summary, and returning from auth reloads everything.
 */
package com.welvitix.cashback.mycashback.receipts

import android.content.Intent
import android.os.Bundle

import com.welvitix.cashback.mycashback.receipts.details.CashbackReceiptDetailsScreen
import com.welvitix.cashback.mycashback.receipts.oncheck.ReceiptsOnCheckScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptBalanceData
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.base.RootRequestCodes
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import com.welvitix.service.analytics.firebase.FBAnalyticsConstants

import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class CashbackReceiptsPresenter @Inject constructor(
    view: CashbackReceiptsView,
    logger: Logger,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val rootRequestCodes: RootRequestCodes,
    private val fbAnalytics: FBAnalytics,
    private val qrCashbackUseCases: QrCashbackUseCases,
    private val analyticsFacade: AnalyticsFacade
) : BasePresenter<CashbackReceiptsView>(view, logger) {
    /**
     * Null when no summary has loaded or the summary came back as the EMPTY sentinel;
     * onReceiptsOnCheckCountClicked needs it to be non-null.
     */
    private var balanceData: ReceiptBalanceData? = null
    /**
     * Holds every page loaded so far; the same list instance is handed to view.showReceipts after
     * each load.
     */
    private val receipts = mutableListOf<Receipt>()
    /**
     * Next page to request. It starts at 1 and goes up only when a request returns at least one
     * receipt, so an empty page is asked for again on the next scroll; after a first page of 20
     * receipts it is 2.
     */
    private var page = 1

    override fun onViewCreated(savedInstanceState: Bundle?) {
        loadStartData(refresh = false)
    }

    /**
     * Any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == rootRequestCodes.qrScanRequestCode) {
            refreshSummary()
        } else if (requestCode == rootRequestCodes.authRequestCode) {
            onRefresh()
        }
    }

    fun onAuthClicked() {
        // The auth request code brings the result back to onActivityResult, which then runs
        // onRefresh.
        FeatureMediatorRouter.route(
            mediator,
            router,
            4,
            Feature.CASHBACK_FEATURE,
            requestCode = rootRequestCodes.authRequestCode
        )
    }

    fun onReceiptsOnCheckCountClicked() {
        analyticsFacade.toReceiptsOnCheck()
        router.navigateTo(
            ReceiptsOnCheckScreen(
                balanceData!!.receiptsOnCheckCount
            )
        )
    }

    fun onReceiptClicked(receipt: Receipt) {
        analyticsFacade.toReceiptDetails()
        router.navigateTo(CashbackReceiptDetailsScreen(receipt))
    }

    /**
     * The reset must come before loading, or the refreshed first page would be appended to the old
     * receipts.
     */
    fun onRefresh() {
        balanceData = null
        page = 1
        receipts.clear()
        view.hideData()
        loadStartData(refresh = true)
    }

    /**
     * Unlike onRefresh, this keeps page, receipts and balanceData, so loading resumes from the
     * current page number.
     */
    fun onReloadScreen() {
        view.hideData()
        view.hideError()
        loadStartData(refresh = true)
    }

    /**
     * Retries the same page, because page is not advanced when a request fails.
     */
    fun onReloadPage() {
        view.hideError()
        onScrollToNextPage()
    }

    fun onScrollToNextPage() {
        view.showLoading()
        qrCashbackUseCases.getReadyReceipts(page).execute(
            onError = { throwable ->
                view.hideLoading()
                if (throwable is NoSuchElementException) {
                    view.showUnauthorized()
                } else {
                    view.showErrorOnLoadPage()
                }
            },
            onSuccess = { data ->
                view.hideLoading()
                if (data.isNotEmpty()) {
                    page++
                }
                receipts.addAll(data)
                view.showReceipts(receipts)
            }
        )
    }

    fun sendFBAnalytics() {
        fbAnalytics.selectContent(ContentType.CASHBACK, FBAnalyticsConstants.CashbackItems.MY_RECEIPTS.systemName)
    }

    private fun loadStartData(refresh: Boolean) {
        // Mapping summary errors to EMPTY means only a receipts failure reaches onError.
        val dataObservable = Single.zip(
            qrCashbackUseCases.getSummary().onErrorReturn { ReceiptBalanceData.EMPTY },
            qrCashbackUseCases.getReadyReceipts(page),
            { trio: ReceiptBalanceData, list: List<Receipt> ->
                trio to list
            }
        )

        // A refresh uses the pull-to-refresh indicator and a first load uses the loading
        // indicator, and the matching one is hidden in both outcomes.
        if (refresh) {
            view.showRefresh()
        } else {
            view.showLoading()
        }

        dataObservable.execute(
            onError = { throwable ->
                if (refresh) {
                    view.hideRefresh()
                } else {
                    view.hideLoading()
                }
                if (throwable is NoSuchElementException) {
                    view.showUnauthorized()
                } else {
                    view.showErrorOnLoadScreen()
                }
            },
            onSuccess = { (trio, list) ->
                if (refresh) {
                    view.hideRefresh()
                } else {
                    view.hideLoading()
                }
                if (list.isNotEmpty()) {
                    page++
                }
                balanceData = if (trio == ReceiptBalanceData.EMPTY) null else trio
                receipts.addAll(list)
                view.showReceipts(receipts)
                view.showBalanceData(balanceData)
            }
        )
    }

    private fun refreshSummary() {
        // No onError handler is passed, because failures are already mapped to EMPTY.
        qrCashbackUseCases.getSummary().onErrorReturn { ReceiptBalanceData.EMPTY }.execute(
            onSuccess = { summary ->
                balanceData = if (summary == ReceiptBalanceData.EMPTY) null else summary
                view.showBalanceData(balanceData)
            }
        )
    }
}
