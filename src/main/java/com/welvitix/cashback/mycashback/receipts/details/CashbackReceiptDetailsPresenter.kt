/*
 * Loads and shows the details for the injected receipt. On creation it shows a progress indicator,
 * fetches the cashback and data items by receipt id, then either passes them to the view together
 * with the receipt or shows an error whose retry action runs the same load again. It also logs a
 * content-selection event keyed by the receipt number. The support action from the details list
 * routes to the cashback feature with the receipt attached.
 */
package com.welvitix.cashback.mycashback.receipts.details

import android.os.Bundle

import com.welvitix.cashback.mycashback.receipts.details.view.ReceiptDetailsControllerCallbacks
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.service.analytics.firebase.ContentType
import com.welvitix.service.analytics.firebase.FBAnalytics

import javax.inject.Inject

class CashbackReceiptDetailsPresenter @Inject constructor(
    view: CashbackReceiptDetailsView,
    logger: Logger,
    private val receipt: Receipt,
    private val router: NavigationRouter,
    private val mediator: FeatureMediator,
    private val fbAnalytics: FBAnalytics,
    private val analyticsFacade: AnalyticsFacade,
    private val qrCashbackUseCases: QrCashbackUseCases
) : BasePresenter<CashbackReceiptDetailsView>(view, logger),
    ReceiptDetailsControllerCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        loadDetails()
        sendFBAnalytics()
    }

    override fun toSupportClicked() {
        analyticsFacade.complainButtonFromReceiptDetails()
        // The receipt is passed along so the routed feature knows which receipt the complaint
        // concerns.
        FeatureMediatorRouter.route(
            mediator,
            router,
            6,
            Feature.CASHBACK_FEATURE,
            receipt
        )
    }

    private fun loadDetails() {
        view.showLoading(true)
        qrCashbackUseCases.getReceiptDetailsData(receipt.id).execute(
            onError = {
                view.showLoading(false)
                view.showError(it, Runnable { loadDetails() })
            },
            onSuccess = {
                view.showLoading(false)
                view.showDetails(Triple(receipt, it.first, it.second))
            }
        )
    }

    private fun sendFBAnalytics() {
        fbAnalytics.selectContent(ContentType.RECEIPT_DETAILS, receipt.number)
    }
}
