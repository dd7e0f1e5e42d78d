/*
 * Contract through which the presenter reads the form and drives the screen; showNetworkError
 * receives the action that repeats a failed send.
 */
package com.welvitix.cashback.qrscan.entermanually

import com.welvitix.core.base.BaseView
import java.util.Date

interface EnterManuallyView : BaseView {

	fun getSum(): Float

	fun getDate(): Date

	fun getFN(): String

	fun getFD(): String

	fun getFP(): String

	fun showLoading()

	fun hideLoading()

	fun showSuccessMessage(message: String)

	fun showFailMessage(message: String)

	fun showReceiptSample()

	fun showNetworkError(runnable: Runnable)

	fun showSimpleError(throwable: Throwable)
}
