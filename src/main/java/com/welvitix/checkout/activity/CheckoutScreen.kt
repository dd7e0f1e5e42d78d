/*
 * Describes the ways of opening CheckoutActivity. Each subclass builds an Intent with its own set
 * of extras under CheckoutKeys and passes an optional request code up to ActivityScreen.
 * FromDetails starts from a deal offer id and marks the launch with a from-details flag. The other
 * three start from an existing MyPurchase. FromSbp adds a bank list, and FromGooglePay adds a
 * Google Pay flag on top of the extras that FromLastPaymentStep sets.
 */
package com.welvitix.checkout.activity

import android.content.Context
import android.content.Intent
import com.welvitix.checkout.CheckoutKeys
import com.welvitix.common.model.offers.TicketWebViewParams
import com.welvitix.common.model.userorders.MyPurchase
import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.core.tools.DealsNavigationData

sealed class CheckoutScreen (requestCode: Int? = null) : ActivityScreen(requestCode) {

    /**
     * The request code is optional here and defaults to null, while the other subclasses require
     * one.
     */
    class FromDetails(requestCode: Int? = null,
                      private val dealOfferId: String,
                      private val dealsNavigationData: DealsNavigationData,
                      private val ticketWebViewParams: TicketWebViewParams? = null
    ) :
        CheckoutScreen(requestCode) {
        override fun getIntent(context: Context): Intent =
            Intent(context, CheckoutActivity::class.java).apply {
                putExtra(CheckoutKeys.OFFER_ID_KEY, dealOfferId)
                putExtra(CheckoutKeys.NAVIGATION_DATA_KEY, dealsNavigationData)
                // A boolean marker that tells this entry apart from the purchase-based ones, which
                // do not set it.
                putExtra(CheckoutKeys.FROM_DETAILS_KEY, true)
                putExtra(CheckoutKeys.TICKET_WEB_VIEW_PARAMS_KEY, ticketWebViewParams)
            }
    }

    class FromSbp(requestCode: Int, private val purchase: MyPurchase, private val banksList: List<String>
    ) : CheckoutScreen(requestCode) {
        override fun getIntent(context: Context): Intent {
            // putStringArrayListExtra accepts only an ArrayList, so the List is copied into one.
            // For example, listOf("a", "b") becomes an ArrayList with the same two entries.
            val list = ArrayList(banksList)
            return Intent(context, CheckoutActivity::class.java).apply {
                putExtra(CheckoutKeys.MY_PURCHASE_KEY, purchase)
                putStringArrayListExtra(CheckoutKeys.BANK_LIST_KEY, list)
            }
        }
    }

    /**
     * Sends the same two extras as FromGooglePay, but without the Google Pay flag.
     */
    class FromLastPaymentStep(requestCode: Int, private val purchase: MyPurchase,
                              private val dealsNavigationData: DealsNavigationData
    ) : CheckoutScreen(requestCode) {
        override fun getIntent(context: Context): Intent =
            Intent(context, CheckoutActivity::class.java).apply {
                putExtra(CheckoutKeys.MY_PURCHASE_KEY, purchase)
                putExtra(CheckoutKeys.NAVIGATION_DATA_KEY, dealsNavigationData)
            }
    }

    class FromGooglePay(requestCode: Int, private val purchase: MyPurchase,
                              private val dealsNavigationData: DealsNavigationData
    ) : CheckoutScreen(requestCode) {
        override fun getIntent(context: Context): Intent =
            Intent(context, CheckoutActivity::class.java).apply {
                putExtra(CheckoutKeys.MY_PURCHASE_KEY, purchase)
                putExtra(CheckoutKeys.NAVIGATION_DATA_KEY, dealsNavigationData)
                // This flag is the only extra that sets this entry apart from FromLastPaymentStep.
                putExtra(CheckoutKeys.GOOGLE_PAY_KEY, true)
            }
    }
}
