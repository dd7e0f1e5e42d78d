/*
 * Payment contract: pay an order sum, forward activity results, check readiness as an Rx Single,
 * and tell a nullable listener of a token, rejection or error.
 */
package com.welvitix.core.tools

import android.content.Intent
import io.reactivex.Single

interface GooglePay {

    interface GooglePayListener {
        fun onGooglePayTokenReceived(token: String, email: String?)
        fun onReject()
        fun onGooglePayError(errorMsg: String)
    }

    fun pay(orderSum: Double)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setListener(listener: GooglePayListener?)
    fun isReadyToPay(): Single<Boolean>

}
