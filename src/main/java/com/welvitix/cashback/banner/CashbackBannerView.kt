/*
 * Actions the presenter asks of the screen: progress, errors, QR button visibility, page loading
 * and the OK result.
 */
package com.welvitix.cashback.banner

import com.welvitix.core.base.BaseView

interface CashbackBannerView : BaseView {

    fun showLoading(show: Boolean)

    fun showNetworkError(runnable: Runnable)

    fun showSimpleError(throwable: Throwable)

    fun showQrButton(show: Boolean)

    fun loadUrl(url: String)

    fun setResultOk()
}
