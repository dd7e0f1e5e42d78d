/*
 * Calls the search presenter makes on its screen, from list updates and paging state to errors,
 * messages and closing.
 */
package com.welvitix.cashback.receipt.search

import com.welvitix.common.model.cashback.ReceiptStore
import com.welvitix.core.base.BaseView

interface ReceiptStoreSearchView : BaseView {

    fun showSearchResult(stores: List<ReceiptStore>)

    fun showQuery(query: String)

    fun showLoading(show: Boolean)

    /**
     * Null clears the per-store loading mark.
     */
    fun showStoreLoading(storeId: String?)

    fun emptySearch()

    fun hideNetworkError()

    fun showNetworkError(runnable: Runnable)

    fun showMessage(message: String)

    fun setResultOk()

    fun finish()

    fun showSimpleError(throwable: Throwable)
}
