/*
 * Validates an entered email, requests a free purchase of the offer for an unauthenticated user,
 * then replaces the current screen with a checkout result screen. Success and every failure path,
 * including a missing offer or price, go back once and open the result screen with the mail
 * attached; only the SUCCESS or FAIL status differs. An invalid email only shows the field error
 * and keeps the screen.
 */
package com.welvitix.ui.mail

import com.welvitix.checkout.result.CheckoutResultScreen
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.Status
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.offers.Price
import com.welvitix.common.usecase.purchase.PurchaseUseCases
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DealsNavigationData
import javax.inject.Inject

class MailPresenter @Inject constructor (
    view: MailView,
    logger: Logger,
    private val price: Price?,
    private val dealOffer: DealOffer?,
    private val router: NavigationRouter,
    private val purchaseUseCases: PurchaseUseCases,
    private val validationUseCases: ValidationUseCases
) : BasePresenter<MailView>(view, logger) {

    fun sendClicked(mail: String){
        if (validationUseCases.checkEmail(mail)){
            view.showLoading(true)
            if(dealOffer != null && price != null){
                // Both ids are narrowed with toInt for the call, and onError routes any failure to
                // the FAIL result screen.
                execute(
                    purchaseUseCases.getFreePurchaseWhenNoAuthUser(dealOffer.id.toInt(),
                        price.id.toInt(),
                        mail
                    ),
                    onError = { showError(mail) },
                    onSuccess = {
                        view.showLoading(false)
                        router.back()
                        router.navigateTo(
                            CheckoutResultScreen(
                                null,
                                status = Status.SUCCESS,
                                dealsNavigationData = DealsNavigationData(
                                    isFreeDeal = true,
                                    notAuthUserMail = mail
                                )
                            )
                        )
                    }
                )
            } else {
                // Without an offer or price no request is made, and the user goes straight to the
                // FAIL result.
                showError(mail)
            }
        } else {
            view.showMailValidationError()
        }
    }

    private fun showError(mail: String) {
        view.showLoading(false)
        // Uses the same back-then-navigate order as the success branch, but with FAIL status.
        router.back()
        router.navigateTo(CheckoutResultScreen(
            null,
            status = Status.FAIL,
            dealsNavigationData = DealsNavigationData(
                isFreeDeal = true,
                notAuthUserMail = mail
            )
        ))
    }

}
