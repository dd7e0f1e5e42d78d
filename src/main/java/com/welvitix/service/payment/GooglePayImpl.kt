/*
 * Runs card payments in roubles through the Google Play services Wallet API. isReadyToPay checks
 * whether the device can pay. pay builds a payment request and passes its task to
 * AutoResolveHelper, which opens the Google Pay sheet on the activity. The result comes back only
 * through onActivityResult, which the host activity must forward; it is matched by request code
 * and turned into listener callbacks. isDevelop selects both the Wallet environment and the
 * gateway merchant id, so test and production settings are always used together.
 */
package com.welvitix.service.payment

import android.app.Activity
import android.content.Intent
import com.welvitix.core.di.PerScreenScope
import com.welvitix.core.tools.GooglePay
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import io.reactivex.Single
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays

@PerScreenScope
class GooglePayImpl(
    private val activity: Activity,
    private val isDevelop: Boolean
) : GooglePay {

    companion object{
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 32
        private const val PROD_MERCHANT = "YOUR_PROD_MERCHANT_ID"
        private const val DEBUG_MERCHANT = "YOUR_DEBUG_MERCHANT_ID"
    }

    /**
     * Nullable and replaceable at any time; results that arrive while it is null are dropped.
     */
    private var listener: GooglePay.GooglePayListener? = null

    /**
     * Built on first use. takeIf yields null when isDevelop is true, so the elvis falls back to
     * ENVIRONMENT_TEST; otherwise ENVIRONMENT_PRODUCTION is used.
     */
    private val paymentsClient: PaymentsClient by lazy{
        Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION.takeIf { !isDevelop } ?: WalletConstants.ENVIRONMENT_TEST).build()
        )
    }

    override fun setListener(listener: GooglePay.GooglePayListener?) {
        this.listener = listener
    }

    override fun pay(orderSum: Double) {
        // The request code given here is the one onActivityResult matches; other codes are ignored
        // there.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(createPaymentDataRequest(orderSum)), activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    override fun isReadyToPay(): Single<Boolean> {

        // Wraps the task callback in a Single. getResult(ApiException::class.java) rethrows a
        // failed task as ApiException, which becomes onError instead of escaping the listener.
        return Single.create { emitter ->
            val isReadyToPayRequest = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()

            val readyToPayTask = paymentsClient.isReadyToPay(isReadyToPayRequest)
            readyToPayTask.addOnCompleteListener{
                try {
                    val isReadyToPay = it.getResult(ApiException::class.java)
                    emitter.onSuccess(isReadyToPay)
                }catch (e : ApiException){
                    emitter.onError(e)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE){
            when(resultCode){
                Activity.RESULT_OK -> {
                    // With RESULT_OK but null data, no callback fires. A missing token is passed
                    // on as an empty string, and the email may be null.
                    data?.let {
                        val paymentData = PaymentData.getFromIntent(it)
                        val token = paymentData?.paymentMethodToken?.token

                        listener?.onGooglePayTokenReceived(token ?: "", paymentData?.email)
                    }
                }
                Activity.RESULT_CANCELED -> listener?.onReject()

                // When the intent carries no status or message, the listener gets an empty string.
                // Result codes other than the three handled here are ignored.
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    listener?.onGooglePayError(status?.statusMessage ?: "")
                }
            }
        }
    }


    private fun createPaymentDataRequest(orderSum: Double): PaymentDataRequest {
        val request = PaymentDataRequest.newBuilder()

        // TOTAL_PRICE_STATUS_FINAL marks the amount as exact, so it must already be formatted to
        // two decimals.
        val transactionInfo = TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(toCurrencyFormat(orderSum))
            .setCurrencyCode("RUB")
            .build()

        request.apply {
            setTransactionInfo(transactionInfo)
            addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
            addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
            setEmailRequired(true)
            setCardRequirements(
                CardRequirements.newBuilder()
                    .addAllowedCardNetworks(
                        Arrays.asList(
                            WalletConstants.CARD_NETWORK_VISA,
                            WalletConstants.CARD_NETWORK_MASTERCARD
                        )
                    ).build()
            )
        }

        // Tokenizes through the payment gateway named here. The merchant id follows the same
        // isDevelop switch as the environment.
        val paramBuilder = PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            .addParameter("gateway", "sberbank")
            .addParameter("gatewayMerchantId", PROD_MERCHANT.takeIf { !isDevelop } ?: DEBUG_MERCHANT)


        request.setPaymentMethodTokenizationParameters(paramBuilder.build())

        return request.build()

    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 1234.5 becomes "1234.50" and 0.125
     * rounds half-even to "0.12".
     */
    private fun toCurrencyFormat(amount: Double) : String
            = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_EVEN).toString()
}
