/*
 * Actions InternetStorePresenter asks its screen to perform, implemented by InternetStoreActivity.
 */
package com.welvitix.cashback.internet.store

import com.welvitix.core.base.BaseView

interface InternetStoreView : BaseView {

    fun navigateToAuth(requestCode: Int)

    fun setResultOk()

    fun showSimpleError(throwable: Throwable)

    fun finish()

    fun navigateToStore(url: String)
}
