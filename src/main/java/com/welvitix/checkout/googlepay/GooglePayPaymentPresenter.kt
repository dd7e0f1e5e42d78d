/*
 * Drives a Google Pay checkout: the payment sheet opens as soon as the view exists, and the result
 * comes back through the GooglePayListener callbacks. The listener is set in onCreate and cleared
 * in onDestroy, and onActivityResult must be forwarded so GooglePay can turn the sheet's result
 * into those callbacks. A received token is sent for payment, and the returned redirect URL is
 * opened for 3-D Secure.
 */
package com.welvitix.checkout.googlepay

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.welvitix.checkout.R
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.checkout.CheckoutData
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.tools.GooglePay
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GooglePayPaymentPresenter @Inject constructor(
    logger: Logger,
    view: GooglePayPaymentView,
    private val googlePay: GooglePay,
    private val analytics: AnalyticsFacade,
    private val checkoutUseCases: CheckoutUseCases,
    private val checkoutDataUseCases: CheckoutDataUseCases
) : BasePresenter<GooglePayPaymentView>(view, logger), GooglePay.GooglePayListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        googlePay.setListener(this)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        payWithGooglePay()
        analytics.payClicked(PAYMENT_TYPE_GOOGLE_PAY)
    }

    override fun onDestroy() {
        googlePay.setListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googlePay.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGooglePayTokenReceived(token: String, email: String?) {
        // The token is Base64-encoded as UTF-8 before sending; Android's DEFAULT flag wraps lines,
        // so the encoded string can contain newlines.
        val encodedToken = String(Base64.encode(token.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        checkoutUseCases.googlePayPayment(encodedToken, email).execute {
            // The email is stored only after the payment call succeeds, just before the redirect
            // URL it returned is opened.
            checkoutDataUseCases.setEmail(email).execute()
            view.navigateToWebViewWith3ds(it)
        }
    }

    override fun onGooglePayError(errorMsg: String) {
        view.showGooglePayErrorMessage(errorMsg)
        view.exit()
    }

    override fun onReject() {
        view.exit()
    }

    private fun payWithGooglePay() {
        // Zip waits for both the checkout data, loaded on the IO scheduler, and the readiness
        // check; if either one fails, nothing is paid.
        val observable = Single.zip(
            checkoutDataUseCases.loadData().subscribeOn(Schedulers.io()),
            googlePay.isReadyToPay(), BiFunction { data: CheckoutData, isReady: Boolean -> data to isReady })
        observable.execute {
            val data = it.first
            val isReady = it.second
            if (isReady) {
                // With a promo code, purchaseSum is charged once; without one, it is multiplied by
                // quantity, e.g. 3 × 500 gives 1500. orderCost must be non-null or this throws.
                val sumForPay = if (data.orderCost!!.promoCode != null) {
                    data.orderCost!!.purchaseSum
                } else {
                    data.quantity * data.orderCost!!.purchaseSum
                }
                analytics.price = sumForPay.toDouble().toString()
                googlePay.pay(sumForPay.toDouble())
            } else {
                // When Google Pay is not ready, an error is shown, but exit is not called.
                view.showGooglePayErrorMessage(R.string.google_pay_error)
            }
        }
    }

    companion object {

        private const val PAYMENT_TYPE_GOOGLE_PAY = 1
    }
}
