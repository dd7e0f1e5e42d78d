/*
 * Actions the presenter calls on the web-view-with-auth screen.
 */
package com.welvitix.cashback.webviewwithauth

import com.welvitix.core.base.BaseView

interface WebViewWithAuthView : BaseView {
    fun showQrButton()
    fun navigateToAuth(requestCode: Int)
    fun loadUrl(url: String)
    fun setResultOk()
    fun finish()
}
