/*
 * Lists what the cashback presenter asks of its screen: showing data, loading and refresh
 * indicators, errors with a retry, and navigation to stock lists, banners and selections.
 */
package com.welvitix.cashback.root

import com.welvitix.cashback.base.BaseTabView
import com.welvitix.cashback.viewmodel.CashbackViewModel
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.selection.Selection

interface RootCashbackView : BaseTabView {

    fun showData(data: CashbackViewModel)

    fun hideData()

    fun showLoading(show: Boolean)

    fun showRefresh(show: Boolean)

    /**
     * The presenter passes a callback that hides the network error and reloads with the same
     * refresh flag.
     */
    fun showError(error: Throwable, callback: Runnable)

    fun hideNetworkError()

    fun showInternetStocks()

    fun showQrStocks()

    fun navigateToBanner(banner: Banner)

    fun navigateToSelection(selection: Selection)
}
