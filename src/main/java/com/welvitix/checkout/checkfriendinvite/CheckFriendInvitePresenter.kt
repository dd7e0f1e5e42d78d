/*
 * Runs a phone check with an SMS code. It loads the stored phone, validates any new one and asks
 * whether the number can be used for an invitation. If it can, it requests an SMS code and
 * verifies what the user enters. checkPhone is the main path: for a free number it shows code
 * input, requests the SMS and starts a 30-second resend countdown on a Handler. The phone and
 * seconds fields are shared by these async callbacks, and onDestroyView cancels pending ticks. A
 * verified code is saved as the binding code before the screen returns to payment.
 */
package com.welvitix.checkout.checkfriendinvite

import android.os.Bundle
import android.os.Handler
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckFriendInvitePresenter @Inject constructor(
    view: CheckFriendInviteView,
    logger: Logger,
    private val userUseCases: UserUseCase,
    private val validationUseCases: ValidationUseCases,
    private val checkoutDataUseCase: CheckoutDataUseCases,
    private val analyticsFacade: AnalyticsFacade
) : BasePresenter<CheckFriendInviteView>(view, logger) {

    // region vars

    private var seconds = 0
    /**
     * Holds the formatted phone. It is empty until the stored phone loads or setPhone accepts a
     * new value, and each request sends the unformatted form.
     */
    private var phone = ""
    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so every
     * tick runs on that thread.
     */
    private val handler = Handler()

    // Counts down the resend delay once per second
    private val tickRunnable = object : Runnable {

        override fun run() {
            // The decrement comes before the check, so a start of 30 shows 29 on the first tick.
            // The tick that reaches 0 posts nothing further and enables resend.
            seconds--
            if (seconds > 0) {
                handler.postDelayed(this, SECOND_MS)
            }

            if (seconds > 0) {
                view.showSecondsLeft(seconds)
            } else {
                view.showReSendCodeAvailable()
            }
        }
    }
    // endregion

    // region View API

    override fun onViewCreated(savedInstanceState: Bundle?) {
        userUseCases.getPhoneOrEmptyString().execute(
            onSuccess = {
                phone = it
                view.showPhoneInput()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        analyticsFacade.setCurrentScreen(ScreenName.BALANCE_PAYMENT)
    }

    override fun onDestroyView() {
        // Drops any pending tick so the countdown stops calling the view once it is gone.
        handler.removeCallbacks(tickRunnable)
    }

    fun setPhone(phone: String) {
        if (validationUseCases.checkPhone(phone)) {
            this.phone = phone
            checkPhone()
        } else {
            view.showWrongPhone()
        }
    }

    fun checkCode(code: String) {
        view.showCodeChecking(true)

        // A non-numeric code becomes 0 and is sent to the server as is.
        userUseCases.verifySmsCodeForInvitation(
                userUseCases.getUnformattedPhone(phone), code.toIntOrNull() ?: 0
            ).execute(
            onError = {
                analyticsFacade.balancePaymentFail()
                view.showWrongCode()
                view.showCodeChecking(false)
                view.clearCode()
            },
            onSuccess = { bindingCode ->
                checkoutDataUseCase.setPhoneNumberBindingCode(bindingCode).execute(
                    onComplete = {
                        view.returnToPayment()
                    }
                )
            }
        )
    }

    fun retryCodeSending() {
        checkPhone()
    }

    fun onCloseApplyPromoCodeError() {
        view.returnToPayment()
    }

    // endregion

    // region private methods

    private fun checkPhone() {
        userUseCases.canBeUsedPhoneForInvitation(
                userUseCases.getUnformattedPhone(phone)
            ).execute(
            onError = { throwable ->
                view.showError(throwable, Runnable {
                    // The retry action reruns the whole availability check for the current phone.
                    checkPhone()
                })
            },
            onSuccess = { phoneIsFree ->
                if (phoneIsFree) {
                    view.showCodeInput(userUseCases.getFormattedPhone(phone))
                    // The entry field is set for a 5-digit code.
                    view.setCodeLength(5)
                    userUseCases.requestSmsCodeForInvitation(
                            userUseCases.getUnformattedPhone(phone)
                        ).execute(
                        onError = { throwable ->
                            view.showError(throwable, Runnable {
                                view.showPhoneInput()
                            })
                        },
                        onSuccess = { result ->
                            if (!result) {
                                // A false result counts as a failure even though no error was
                                // thrown.
                                view.showError(
                                    IllegalStateException("Request sms code for invitation unsuccessful"),
                                    Runnable {
                                        view.showPhoneInput()
                                    })
                            }
                        }
                    )
                    // The countdown starts right after the request is issued, without waiting for
                    // its result.
                    startResendTimer()
                } else {
                    // A number that cannot be used ends here; onCloseApplyPromoCodeError then
                    // returns to payment.
                    view.showApplyPromoCodeError()
                }
            }
        )
    }

    private fun startResendTimer() {
        // 30000 ms converts to 30 seconds, and the immediate post begins the ticks.
        seconds = TimeUnit.MILLISECONDS.toSeconds(CODE_REQUEST_PERIOD_MS).toInt()
        handler.post(tickRunnable)
    }

    // endregion

    companion object {
        private const val CODE_REQUEST_PERIOD_MS = 30000L
        private const val SECOND_MS = 1000L
    }

}
