/*
 * Contract the favorites presenter uses to switch its screen between auth, empty, list, error and
 * loading states and to set the card mode.
 */
package com.welvitix.ui.favorites

import com.welvitix.common.model.dealslist.DealCardMode
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.core.base.BaseView

interface FavoritesView : BaseView {

    /** Восстановить сохранённое состояние экрана */
    fun restoreViewState(bytes: ByteArray)

    fun showAuthContent(show: Boolean)

    fun showNoDealsContent(show: Boolean)

    fun showDeals(offerList: List<DealOffer>, totalCount: Int)

    /**
     * Full-screen error used when the first load fails.
     */
    fun showErrorOnLoadScreen()

    /**
     * Page-level error used when loading a further page fails.
     */
    fun showErrorOnLoadPage()

    fun updateDeals()

    fun showLoading()

    fun hideLoading()

    fun hideDeals()

    fun hideError()

    fun getSavedState(): ByteArray?

    fun setDealCardMode(dealCardMode: DealCardMode)
}
