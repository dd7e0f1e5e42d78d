/*
 * Contract the Google Pay presenter uses to show errors, start 3-D Secure and leave checkout.
 */
package com.welvitix.checkout.googlepay

import com.welvitix.core.base.BaseView

interface GooglePayPaymentView : BaseView {

    fun showGooglePayErrorMessage(error: String?)

    fun showGooglePayErrorMessage(textResource: Int)

    fun navigateToWebViewWith3ds(redirectUrl: String)

    fun exit()
}
