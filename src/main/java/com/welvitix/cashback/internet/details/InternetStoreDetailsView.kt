/*
 * Contract through which the presenter drives the details screen; the activity implements it.
 */
package com.welvitix.cashback.internet.details

import com.welvitix.common.model.cashback.InternetStore
import com.welvitix.core.base.BaseView

interface InternetStoreDetailsView : BaseView {

    fun showTitle(title: String)

    fun showDetails(internetStore: InternetStore)

    fun showLoading(show: Boolean)

    /**
     * The runnable is the retry action.
     */
    fun showNetworkError(runnable: Runnable)

    fun showSimpleError(throwable: Throwable)

    fun setResultOk()

    fun finishView()
}
