/*
 * The calls AddReviewPresenter makes on its screen, including the back stack depth it reads.
 */
package com.welvitix.ui.addreview

import com.welvitix.core.base.BaseView

interface AddReviewView : BaseView {
    val backStackEntryCount: Int

    fun showLoading()

    fun hideLoading()

    fun showError(throwable: Throwable, runnable: Runnable?)

    fun showServerError(errorText: String?)
}
