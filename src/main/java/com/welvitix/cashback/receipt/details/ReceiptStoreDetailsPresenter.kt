/*
 * Drives the store details screen. onCreate shows the store, logs analytics and sets the button
 * label. A click scans when the store is activated; otherwise it checks whether the user is empty
 * and either routes to the auth feature with request 98 or activates directly. Activation disables
 * the button and shows loading, then on success marks the shared store object activated and
 * refreshes the view. Results of the auth and scan flows return through onActivityResult.
 */
package com.welvitix.cashback.receipt.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.cashback.R
import com.welvitix.cashback.qrscan.QrScanScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.cashbackShowDetails
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics
import javax.inject.Inject

class ReceiptStoreDetailsPresenter @Inject constructor(
    view: ReceiptStoreDetailsView,
    logger: Logger,
    private val store: ReceiptStore,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val userUseCase: UserUseCase,
    private val fbAnalytics: FBAnalytics,
    private val analyticsFacade: AnalyticsFacade,
    private val abMetrics: ABMetrics,
    private val qrCashbackUseCases: QrCashbackUseCases
) : BasePresenter<ReceiptStoreDetailsView>(view, logger) {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored. A successful auth return (98) continues into activation,
        // a successful scan return (108) only passes RESULT_OK up to the caller, and other codes
        // do nothing.
        if (resultCode != Activity.RESULT_OK) return

        // 98: auth flow, 108: QR scan
        when (requestCode) {
            98 -> activate()
            108 -> view.setResultOk()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        view.showQrCashbackStore(store)
        sendFBAnalytics()
        abMetrics.cashbackShowDetails()
        setButtonText()
    }

    fun onMainButtonClicked() {
        // The branch reads store.activated, which activate() sets on success, so the next click
        // after a successful activation scans.
        if (store.activated) scan() else checkAuth()
    }

    /**
     * Logs the QR button event with the store name, then opens the scanner with request code 108
     * so its result reaches onActivityResult.
     */
    private fun scan() = analyticsFacade.qrButtonFromDetails(store.name).also {
        router.navigateTo(QrScanScreen(108))
    }

    private fun checkAuth() {
        userUseCase.isUserEmpty().execute(onSuccess = {
            if (it) {
                FeatureMediatorRouter.route(mediator, router, 4, Feature.CASHBACK_FEATURE, 98)
            } else {
                activate()
            }
        })
    }

    /**
     * The button and loading indicator are restored on both paths. On success store.activated is
     * set first, so setButtonText and showQrCashbackStore both render the activated state;
     * setResultOk then tells the caller the store changed.
     */
    private fun activate() {
        view.enableButton(false)
        view.showActivateLoading(true)
        qrCashbackUseCases.activateQrCashbackStore(store.id).execute(
            onError = {
                view.enableButton(true)
                view.showActivateLoading(false)
                view.showSimpleError(it)
            },
            onSuccess = {
                store.activated = true
                view.enableButton(true)
                setButtonText()
                view.showActivateLoading(false)
                view.showQrCashbackStore(store)
                view.showActivated()
                view.setResultOk()
                analyticsFacade.activateFromDetails(store.name)
            })
    }

    /**
     * The label follows store.activated: scan_receipt when it is true, activate when it is false.
     */
    private fun setButtonText() = view.setButtonText(if (store.activated) R.string.scan_receipt else R.string.activate)

    private fun sendFBAnalytics() {
        // The category argument is the selected category's name, or an empty string when
        // getSelectedCategory returns null.
        fbAnalytics.selectContent(ContentType.QR_STORE_DETAILS, store.name, qrCashbackUseCases.getSelectedCategory()?.name ?: "")
    }

}
