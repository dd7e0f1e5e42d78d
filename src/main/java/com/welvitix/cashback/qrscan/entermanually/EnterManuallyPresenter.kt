/*
 * Turns the entered receipt fields into one query-style string and submits it through the send use
 * case, driving the view's loading state and result dialogs. Network failures offer a retry with
 * the same string, server errors show a message, and other errors close the screen.
 */
package com.welvitix.cashback.qrscan.entermanually

import android.content.Context
import com.welvitix.cashback.R
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.cashback.QrScanUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.tools.DateHelper
import com.welvitix.core.tools.isNetworkError
import java.util.Formatter
import java.util.Locale
import javax.inject.Inject

class EnterManuallyPresenter @Inject constructor(
	view: EnterManuallyView,
	logger: Logger,
	private val context: Context,
	private val router: NavigationRouter,
	private val useCases: QrScanUseCases,
	private val analyticsFacade: AnalyticsFacade
) : BasePresenter<EnterManuallyView>(view, logger) {

	/**
	 * Example: a sum of 12.5 becomes "12.50", with Locale.US forcing a dot separator; fd "000123"
	 * becomes "123", and an all-zero fd becomes empty.
	 */
	fun onSendDataClicked() {
		val date = DateHelper.formatReceiptServerDateTime(view.getDate())
		val sum = Formatter(Locale.US).format("%.2f", view.getSum()).toString()
		val fn = view.getFN()
		val fd = view.getFD().trimStart('0')
		val fp = view.getFP()
		val i = 1
		val rawQrContent = "t=$date&s=$sum&fn=$fn&i=$fd&fp=$fp&n=$i"
		sendQrContent(rawQrContent)
	}

	fun onHowToFindDataClicked() {
		view.showReceiptSample()
	}

	/**
	 * Loading is shown before the call and hidden in both callbacks; the retry lambda resends the
	 * same string, so a retry repeats the whole request.
	 */
	private fun sendQrContent(rawQrContent: String) {
		view.showLoading()
		val useCase = useCases.sendQrContent(rawQrContent, analyticsFacade.gaClientId)
		useCase.execute(isDependOnViewLifecycle = false, onError = { throwable ->
			view.hideLoading()
			if (throwable.isNetworkError()) {
				view.showNetworkError { sendQrContent(rawQrContent) }
			} else if (throwable is ServerException) {
				var errorMessage = throwable.message ?: ""
				if (errorMessage.isEmpty()) {
					errorMessage = context.getString(R.string.server_is_not_available)
				}
				view.showFailMessage(errorMessage)
			} else {
				view.showSimpleError(throwable)
				router.exit()
			}
		}) { message ->
			view.hideLoading()
			view.showSuccessMessage(message)
		}
	}
}
