/*
 * Drives a code check that must pass before a balance payment, first loading the user's stored
 * phone. With a stored phone it first requests a call, then checks the entered code against the
 * returned call id; when the call countdown runs out it falls back to an SMS code. Without a
 * stored phone it mails a code, and after that code passes the user enters a new phone and
 * confirms it by SMS. A passed phone code is saved through checkoutDataUseCase and the view
 * returns to payment. All paths share one Handler-driven countdown, started after a successful
 * send with the method the view offers for resending when it reaches zero.
 */
package com.welvitix.checkout.balancepayment

import android.os.Bundle
import android.os.Handler
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.usecase.checkout.CheckoutDataUseCases
import com.welvitix.common.usecase.checkout.CheckoutUseCases
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BalancePaymentPresenter @Inject constructor(
    view: BalancePaymentView,
    logger: Logger,
    private val userUseCases: UserUseCase,
    private val checkoutUseCases: CheckoutUseCases,
    private val validationUseCases: ValidationUseCases,
    private val checkoutDataUseCase: CheckoutDataUseCases,
    private val analyticsFacade: AnalyticsFacade
) : BasePresenter<BalancePaymentView>(view, logger) {
    companion object {
        /**
         * Countdown lengths: 60 s for SMS and email codes, 30 s while the call method is active;
         * startResendTimer turns them into whole seconds.
         */
        private const val CODE_REQUEST_PERIOD_MS = 60_000L
        private const val CODE_REQUEST_PERIOD_MS_CALL = 30_000L
        /**
         * Digit count for the emailed code; call codes use 4, and SMS codes take their length from
         * the server response.
         */
        private const val CODE_LENGTH = 5
        private const val SECOND_MS = 1_000L
        /**
         * Server error code that both phone pushes treat as a phone already in use, switching the
         * view to the change-phone input instead of a generic error.
         */
        private const val SUCH_PHONE_ALREADY_EXIST = 120
    }

    /**
     * Phone used for every send and resend; set from the stored phone in start, or by
     * changeCurrentPhone and setNewPhone after validation.
     */
    private var phone: String? = null
    private var seconds = 0
    /**
     * Action handed to the view when the countdown ends; it runs with this presenter as receiver,
     * so a member reference such as BalancePaymentPresenter::retryEmailCodeSending fits.
     */
    private var codeResendMethod: BalancePaymentPresenter.() -> Unit = {}
    /**
     * Bound to the Looper of the thread that constructs the presenter, so ticks run on that
     * thread.
     */
    private val handler = Handler()
    /**
     * Starts true so a stored phone is first confirmed by call; setSmsScene sets it to false, and
     * startResendTimer reads it to pick the countdown length.
     */
    private var isCall = true
    /**
     * Id returned by the call request; checkCodeForChangePhoneByCall needs it, and a newer call
     * replaces it.
     */
    private var callId: Long? = null
    /**
     * Email code kept once checkEmailCode passes, so that checkCodeForNewPhone can send it with
     * the SMS code.
     */
    private var emailCode: String = ""

    private val tickRunnable = object : Runnable {
        override fun run() {
            // Ticks once per second by reposting itself while time remains. Example: with 30 the
            // first tick runs at once and shows 29; after 29 more ticks the count hits 0, no
            // repost is made, and the resend action is shown.
            seconds -= 1
            if (seconds > 0) {
                handler.postDelayed(this, SECOND_MS)
            }
            if (seconds > 0) {
                view.showSecondsLeft(seconds)
            } else {
                view.showReSendCodeAvailable(codeResendMethod)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        start()
    }

    fun start() {
        // The result picks the path: an empty phone means email confirmation, and any other value
        // goes to call or SMS confirmation of that phone.
        userUseCases.getPhoneOrEmptyString().execute(isDependOnViewLifecycle = false, onSuccess = {
            phone = it
            if (it.isEmpty()) {
                // If the email code cannot be sent there is nothing to confirm, so the user goes
                // back to payment.
                checkoutUseCases.sendCodeToEmail().execute(isDependOnViewLifecycle = false, onError = {
                    view.showToast(it.message)
                    view.returnToPayment()
                }) {
                    view.setCodeLength(CODE_LENGTH)
                    view.showEmailCodeInput(it)
                    startResendTimer(BalancePaymentPresenter::retryEmailCodeSending)
                }
            } else {
                if (isCall) {
                    view.showCodeCallPhoneInput(userUseCases.getFormattedPhone(it))
                } else {
                    view.showCodeForChangePhoneInput(userUseCases.getFormattedPhone(it))
                }
                pushCurrentPhone(it)
            }
        })
    }

    /**
     * Resend action for the email path; on success it restarts the countdown with itself as the
     * next resend action.
     */
    fun retryEmailCodeSending() {
        view.showCodeChecking(true)

        checkoutUseCases.sendCodeToEmail().execute(isDependOnViewLifecycle = false, onError = {
            view.showToast(it.message)
            view.showCodeChecking(false)
        }) {
            startResendTimer(BalancePaymentPresenter::retryEmailCodeSending)
            view.showCodeChecking(false)
        }
    }

    fun checkEmailCode(code: String) {
        view.showCodeChecking(true)
        checkoutUseCases.checkEmailCode(code).execute(isDependOnViewLifecycle = false, onError = {
            view.showToast(it.message)
            view.showCodeChecking(false)
            view.clearCode()
        }) {
            // A passed check keeps the code for checkCodeForNewPhone and stops the countdown,
            // because the next step is entering a new phone.
            if (it) {
                emailCode = code
                stopResendTimer()
                view.showNewPhoneInput()
            } else {
                view.showWrongCode()
                view.clearCode()
            }
            view.showCodeChecking(false)
        }
    }

    override fun onResume() {
        super.onResume()

        analyticsFacade.setCurrentScreen(ScreenName.BALANCE_PAYMENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending tick so the countdown cannot reach a destroyed view.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Used after the phone-in-use error to try another number, sent by call or SMS as isCall
     * selects.
     */
    fun changeCurrentPhone(phone: String) {
        if (validationUseCases.checkPhone(phone)) {
            this.phone = phone
            pushCurrentPhone(phone)
        } else {
            view.showWrongPhone()
        }
    }

    private fun pushCurrentPhone(phone: String) {
        if (isCall) {
            pushCurrentPhoneByCall(phone)
        } else {
            pushCurrentPhoneBySms(phone)
        }
    }

    private fun pushCurrentPhoneBySms(phone: String) {
        view.showLoading()
        checkoutUseCases.phonePurchase(phone).execute(isDependOnViewLifecycle = false, onError = {
            view.hideLoading()

            if (it is ServerException && it.code == SUCH_PHONE_ALREADY_EXIST) {
                view.showErrorSuchPhoneAlreadyExist()
                view.showChangePhoneInput()
            } else {
                view.showError(it) {}
            }
        }) {
            view.hideLoading()
            // The successful SMS request returns the length of the code that was sent.
            view.setCodeLength(it)
            view.showCodeForChangePhoneInput(userUseCases.getFormattedPhone(phone))
            startResendTimer(BalancePaymentPresenter::retryPushCurrentPhoneCodeSending)
        }
    }

    private fun pushCurrentPhoneByCall(phone: String) {
        view.showLoading()

        // The call request takes the formatted number without spaces and the plus sign
        checkoutUseCases.callPhonePurchase(
                userUseCases.getFormattedPhone(phone).replace(" ", "").replace("+", "")
            ).execute(
            isDependOnViewLifecycle = false,
            onError = {
                view.hideLoading()

                if (it is ServerException && it.code == SUCH_PHONE_ALREADY_EXIST) {
                    view.showErrorSuchPhoneAlreadyExist()
                    view.showChangePhoneInput()
                } else {
                    view.showError(it) {}
                }
            }
        ) {
            // Stored so checkCodeForChangePhoneByCall can check the entered code against this
            // call.
            callId = it
            view.hideLoading()
            view.setCodeLength(4)
            // When the call countdown ends, the resend action switches to SMS: isCall becomes
            // false and the current phone is pushed again.
            startResendTimer(BalancePaymentPresenter::setSmsScene)
        }
    }

    fun checkCodeForChangePhoneByCall(code: String) {
        // With no callId from a successful call request nothing is sent, and the entered code
        // is cleared.
        if (callId == null) {
            view.clearCode()
            return
        }
        view.showCodeChecking(true)
        callId?.let {
            checkoutUseCases.checkPhoneNumberLastDigits(code, it).execute(
                isDependOnViewLifecycle = false,
                onError = {
                    analyticsFacade.balancePaymentFail()
                    view.showWrongCode()
                    view.showCodeChecking(false)
                    view.clearCode()
                }
            ) {
                analyticsFacade.balancePaymentSuccess().execute(isDependOnViewLifecycle = false)
                // Integer.parseInt stores the code as a number, so leading zeros are dropped:
                // "0421" becomes 421.
                checkoutDataUseCase.setSmsCode(Integer.parseInt(code)).execute(isDependOnViewLifecycle = false) {
                    view.returnToPayment()
                }
            }
        }
    }

    /**
     * SMS path check of the code sent to the current phone; on success it saves the code and
     * returns to payment, as the call path does.
     */
    fun checkCodeForChangePhone(code: String) {
        view.showCodeChecking(true)

        checkoutUseCases.checkConfirmCode(code).execute(isDependOnViewLifecycle = false, onError = {
            analyticsFacade.balancePaymentFail()
            view.showWrongCode()
            view.showCodeChecking(false)
            view.clearCode()
        }) {
            analyticsFacade.balancePaymentSuccess().execute(isDependOnViewLifecycle = false)
            checkoutDataUseCase.setSmsCode(Integer.parseInt(code)).execute(isDependOnViewLifecycle = false) {
                view.returnToPayment()
            }
        }
    }

    /**
     * Resend action for the SMS path; phone is always set before pushCurrentPhone first runs, so
     * it is non-null here.
     */
    fun retryPushCurrentPhoneCodeSending() {
        pushCurrentPhone(phone!!)
    }

    /**
     * Step after the email code passes: validates the entered phone, then sends it a code.
     */
    fun setNewPhone(phone: String) {
        if (validationUseCases.checkPhone(phone)) {
            this.phone = phone
            pushNewPhone(phone)
        } else {
            view.showWrongPhone()
        }
    }

    fun setSmsScene(phone: String) {
        setSmsScene()
    }

    /**
     * Runs when the call countdown ends. With no stored phone it goes back to start, which now
     * shows SMS input for a non-empty phone because isCall is false; otherwise it shows SMS input
     * and sends an SMS code.
     */
    private fun setSmsScene() {
        isCall = false
        val current = phone
        if (current.isNullOrEmpty()) {
            start()
        } else {
            view.showCodeForChangePhoneInput(userUseCases.getFormattedPhone(current))
            pushCurrentPhone(current)
        }
    }

    /**
     * The request returns a flag: true shows the new-phone code input and starts a countdown that
     * resends through here, while false shows a failure and starts no countdown.
     */
    private fun pushNewPhone(phone: String) {
        view.showLoading()
        checkoutUseCases.pushNewPhone(phone).execute(isDependOnViewLifecycle = false, onError = {
            view.showToast(it.message)
            view.hideLoading()
        }) {
            if (it) {
                view.showCodeForNewPhoneInput(userUseCases.getFormattedPhone(phone))
                startResendTimer(BalancePaymentPresenter::retryPushNewPhoneCodeSending)
            } else {
                view.showFailedToPushNewPhone()
            }

            view.hideLoading()
        }
    }

    fun retryPushNewPhoneCodeSending() {
        pushNewPhone(phone!!)
    }

    /**
     * Confirms the new phone with both the earlier email code and the SMS code; an error or a
     * false result clears the entered code.
     */
    fun checkCodeForNewPhone(smsCode: String) {
        view.showCodeChecking(true)

        checkoutUseCases.checkNewPhoneCode(emailCode, smsCode).execute(isDependOnViewLifecycle = false, onError = {
            view.clearCode()
            view.showToast(it.message)
            view.showCodeChecking(false)
        }) {
            if (it) {
                analyticsFacade.balancePaymentSuccess().execute(isDependOnViewLifecycle = false)
                checkoutDataUseCase.setSmsCode(Integer.parseInt(smsCode)).execute(isDependOnViewLifecycle = false) {
                    view.returnToPayment()
                }
            } else {
                analyticsFacade.balancePaymentFail()
                view.showWrongCode()
                view.clearCode()
            }

            view.showCodeChecking(false)
        }
    }

    /**
     * The length comes from isCall at the moment of the call: 30000 ms gives 30 while calling and
     * 60000 ms gives 60 otherwise. Posting the runnable at once makes the first tick immediate.
     */
    private fun startResendTimer(resendMethod: BalancePaymentPresenter.() -> Unit) {
        seconds = if (isCall) {
            TimeUnit.MILLISECONDS.toSeconds(CODE_REQUEST_PERIOD_MS_CALL).toInt()
        } else {
            TimeUnit.MILLISECONDS.toSeconds(CODE_REQUEST_PERIOD_MS).toInt()
        }

        codeResendMethod = resendMethod
        handler.post(tickRunnable)
    }

    /**
     * Hides the countdown and resend views and cancels the pending tick; checkEmailCode calls it
     * once the email code passes.
     */
    private fun stopResendTimer() {
        view.hideSecondsLeftAndReSend()
        handler.removeCallbacks(tickRunnable)
    }
}
