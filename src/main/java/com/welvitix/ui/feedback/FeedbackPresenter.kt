/*
 * Handles the feedback screen: it validates the email, sends the feedback and, when opened from
 * checkout, reports sent and canceled events. isFeedbackSent is set only after a successful send
 * and decides whether leaving counts as a cancellation.
 */
package com.welvitix.ui.feedback

import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.review.ReviewUseCases
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
    view: FeedbackView,
    logger: Logger,
    private val fromCheckout: Boolean,
    private val router: NavigationRouter,
    private val analytics: AnalyticsFacade,
    private val validationUseCases: ValidationUseCases,
    private val reviewUseCases: ReviewUseCases
) : BasePresenter<FeedbackView>(view, logger) {

    /** Флаг отправки отзыва */
    private var isFeedbackSent = false

    fun isEmailValid(mail: String) =
        validationUseCases.checkEmail(mail)

    fun onCloseClicked() {
        // Leaving counts as a canceled checkout report only when the screen was opened from
        // checkout and nothing has been sent yet. onBackPressed applies the same rule.
        if (isFeedbackSent.not() && fromCheckout) {
            analytics.checkoutFeedbackOnProblemReportCanceled()
        }
        router.exit()
    }

    override fun onBackPressed() {
        if (isFeedbackSent.not() && fromCheckout) {
            analytics.checkoutFeedbackOnProblemReportCanceled()
        }
        router.exit()
    }

    fun onSendClicked(feedback: String, email: String) {
        // The sent event fires when the send starts, before the request result is known.
        if (fromCheckout) {
            analytics.checkoutFeedbackOnProblemReportSent()
        }

        view.showLoading()
        // On failure the error gets a retry that calls this method again, which fires the sent
        // event again.
        reviewUseCases.sendFeedback(feedback, email).execute(onError = { throwable ->
            view.hideLoading()
            view.showError(throwable) { onSendClicked(feedback, email) }
        }) {
            isFeedbackSent = true
            view.showThanksText()
            view.hideLoading()
        }
    }
}
