/*
 * Presenter for store activation. On creation it asks whether the user is empty, and if so it
 * routes to the auth feature with request code 98. The result of that flow comes back through
 * onActivityResult, which decides whether to activate storeId or close the screen.
 */
package com.welvitix.cashback.receipt.activate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.cashback.QrCashbackUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.mediator.FeatureMediatorRouter
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject

class ActivateReceiptStorePresenter @Inject constructor(
        view: ActivateReceiptStoreView,
        logger: Logger,
        private val storeId: String,
        private val router: NavigationRouter,
        private val mediator: FeatureMediator,
        private val userUseCase: UserUseCase,
        private val qrCashbackUseCases: QrCashbackUseCases
) : BasePresenter<ActivateReceiptStoreView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback only acts when isUserEmpty is true; for a non-empty user onCreate starts
        // nothing by itself.
        userUseCase.isUserEmpty().execute(onSuccess = {
            if (it) {
                // 98 is the request code of the auth flow
                FeatureMediatorRouter.route(mediator, router, 4, Feature.CASHBACK_FEATURE, 98)
            }
        })
    }

    /**
     * Only a successful return from request 98 marks the activity result OK and starts activation.
     * Any other request code, or a cancelled result, exits the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            view.setResultOk()
            activateStore()
        } else {
            router.exit()
        }
    }

    /**
     * Calls the activation use case for storeId. Both outcomes show feedback, the error through
     * showSimpleError and the success string through showMessage, and then exit, so the screen
     * closes after a single attempt.
     */
    internal fun activateStore() {
        qrCashbackUseCases.activateQrCashbackStore(storeId).execute(onError = {
            view.showSimpleError(it)
            router.exit()
        }, onSuccess = {
            view.showMessage(it)
            router.exit()
        })
    }

}
