/*
 * Contract the presenter uses to drive the search screen, implemented by
 * InternetStoreSearchActivity; finish is met by the activity's inherited finish method.
 */
package com.welvitix.cashback.internet.search

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.base.BaseView

interface InternetStoreSearchView : BaseView {

    fun showSearchResult(stores: List<InternetStore>)

    fun showQuery(query: String)

    fun showLoading(show: Boolean)

    fun emptySearch()

    fun hideNetworkError()

    fun showNetworkError(runnable: Runnable)

    fun setResultOk()

    fun finish()

    fun showSimpleError(throwable: Throwable)

}
