/*
 * Contract the feedback presenter uses to show thanks, loading, and an error whose runnable
 * retries the failed send.
 */
package com.welvitix.ui.feedback

import com.welvitix.core.base.BaseView

interface FeedbackView : BaseView {
    fun showThanksText()

    fun showLoading()

    fun hideLoading()

    fun showError(throwable: Throwable, runnable: Runnable)
}
