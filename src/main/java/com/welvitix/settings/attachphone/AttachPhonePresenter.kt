/*
 * Runs a staged flow for attaching a new phone number: confirm a code sent to the user's email,
 * then confirm a code sent to the currently linked phone if there is one, then take the new number
 * and confirm the code sent to it. Each confirmed step stores its value in a field (emailCode,
 * oldPhoneCode, phone), and checkCode sends all of them together in confirmUserNewPhone, so the
 * steps must run in that order. A single Handler countdown is shared by every step, and
 * startResendTimer picks which retry method the view receives when the countdown ends. Some server
 * error codes open specific dialogs, and other errors show generic messages.
 */
package com.welvitix.settings.attachphone

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.welvitix.common.exception.ServerException
import com.welvitix.common.logger.Logger
import com.welvitix.common.model.analytics.ScreenName
import com.welvitix.common.usecase.user.UserUseCase
import com.welvitix.common.usecase.validation.ValidationUseCases
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.service.analytics.ab.ABMetrics
import com.welvitix.service.analytics.ab.attachPhoneScreenOpened
import com.welvitix.service.analytics.ab.newPhoneAttached
import com.welvitix.settings.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AttachPhonePresenter @Inject constructor(
    view: AttachPhoneView,
    logger: Logger,
    private val context: Context,
    private val userUseCases: UserUseCase,
    private val validationUseCases: ValidationUseCases,
    private val analytics: AnalyticsFacade,
    private val abMetrics: ABMetrics
) : BasePresenter<AttachPhoneView>(view, logger) {

    /**
     * Stays null when the user had no linked phone, and is passed to confirmUserNewPhone as it is.
     */
    private var oldPhoneCode: String? = null

    /**
     * Unformatted new number from setPhone, or the blank current phone when none is linked; it is
     * sent in the final confirmation.
     */
    private var phone: String? = null

    /**
     * Seconds left before a resend is allowed; startResendTimer resets it to 60 and tickRunnable
     * counts it down.
     */
    private var seconds = 0

    /**
     * Empty until the email code is confirmed, and then sent in the final confirmation.
     */
    private var emailCode = ""

    /**
     * Retry method for the current step, handed to the view once the countdown reaches zero.
     */
    private var codeResendMethod: (AttachPhonePresenter) -> Unit = {}

    /**
     * The no-argument Handler uses the Looper of the thread that creates the presenter, so the
     * ticks run on that thread.
     */
    private val handler = Handler()

    /**
     * Each run decrements first and reschedules only while time remains: the first run is posted
     * at once and shows 59, later runs show 58 down to 1, and the run at 0 stops the chain and
     * offers a resend.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            if (--seconds > 0)
                handler.postDelayed(this, SECOND_MS)
            if (seconds > 0) {
                view.showSecondsLeft(seconds)
            } else {
                view.showReSendCodeAvailable(codeResendMethod)
            }
        }
    }

    /**
     * Получаем инфо о пользователе.
     * Если у пользователя задан email, отправляем код и отображаем поле ввода
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // isDependOnViewLifecycle is false here and in every other call, so onStop does not
        // dispose these requests.
        execute(
            userUseCases.getUser(),
            false, onError = {
                view.showFailedToGetUserInfo()
                view.returnToSettings()
            },
            onSuccess = { user ->
                if (user.email.isBlank()) {
                    // Without an email there is no first code to send, so the flow cannot start
                    // and the screen closes.
                    view.showUserShouldHaveEmail()
                    view.returnToSettings()
                } else {
                    execute(userUseCases.sendCodeToEmail(), false, {
                        view.showFailedToSendCodeToEmail()
                        view.returnToSettings()
                    }, { isSent ->
                        if (isSent) {
                            view.setCodeLength(CODE_LENGTH)
                            view.showEmailCodeInput(userUseCases.getMaskedEmail(user.email))
                            // The resend countdown starts only after the server reports the email
                            // code as sent.
                            startResendTimer(AttachPhonePresenter::retryEmailCodeSending)
                        } else {
                            view.showFailedToSendCodeToEmail()
                            view.returnToSettings()
                        }
                    })
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        abMetrics.attachPhoneScreenOpened()
        analytics.setCurrentScreen(ScreenName.EDIT_PHONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending ticks so the runnable does not call the view after it is destroyed.
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Отображаем спинер, отправляем код. Если код верный, то изменяем текущий экран.
     */
    fun checkEmailCode(code: String) {
        view.showCodeChecking(true)
        // A failed request goes through handleCodeError with isRequest false, so error codes 43
        // and 44 show the failed-confirmation dialog.
        execute(userUseCases.confirmEmailCode(code), false, { error ->
            handleCodeError(false, error, AttachPhoneView::showFailedToCheckEmailCode)
            view.showCodeChecking(false)
            view.clearCode()
        }, { isCodeValid ->
            view.showCodeChecking(false)
            if (isCodeValid) {
                // Kept for confirmUserNewPhone, which needs the email code with the later codes.
                emailCode = code
                changeScreenBasedOnCurrentPhone()
            } else {
                view.showWrongCode()
                view.clearCode()
            }
        })
    }

    /**
     * Проверяем, есть ли уже подключенный телефон.
     * Если есть, то показываем ввод кода, который был отправлен на этот телефон, и запускаем таймер для повторной отправки кода.
     * Если нет, то показываем ввод телефона.
     */
    private fun changeScreenBasedOnCurrentPhone() {
        execute(userUseCases.getPhoneOrEmptyString(), false, {
            view.showFailedToGetUserInfo()
            view.clearCode()
        }, { currentPhone ->
            if (currentPhone.isBlank()) {
                phone = currentPhone //будет пустая строка
                // The phone input has no resend, so the countdown and its controls are hidden.
                stopResendTimer()
                view.showPhoneInput(currentPhone)
            } else {
                // A linked phone must confirm the change first, so a code is sent to it and the
                // view shows the masked number it returns.
                execute(userUseCases.sendCodeToCurrentPhone(), false, {
                    handleCodeError(true, it, AttachPhoneView::showFailedToSendCodeToPhone)
                    view.clearCode()
                }, { maskedPhone ->
                    view.showCurrentPhoneCodeInput(maskedPhone)
                    startResendTimer(AttachPhonePresenter::retryCurrentPhoneCodeSending)
                })
            }
        })
    }

    /**
     * Проверяем код с введенного ранее подключенного телефона.
     * Если код введен правильно, то отображаем экран ввода нового номера.
     */
    fun checkCurrentPhoneCode(code: String) {
        view.showCodeChecking(true)
        execute(userUseCases.confirmCurrentPhoneCode(code), false, { error ->
            handleCodeError(false, error, AttachPhoneView::showFailedToCheckCurrentPhoneCode)
            view.showCodeChecking(false)
            view.clearCode()
        }, { isCodeValid ->
            view.showCodeChecking(false)
            if (isCodeValid) {
                // Kept for the final confirmation; the resend timer stops because the next screen
                // is phone input.
                oldPhoneCode = code
                stopResendTimer()
                // Opens phone input with an empty field, unlike the blank-phone branch, which
                // passes the current value.
                view.showPhoneInput("")
            } else {
                view.showWrongCode()
                view.clearCode()
            }
        })
    }


    fun setPhone(phone: String) {
        // An invalid number leaves the phone field unchanged and sends no request.
        val isPhoneCorrect = validationUseCases.checkPhone(phone)
        if (isPhoneCorrect) {
            // The field stores the unformatted number for confirmUserNewPhone, while attachPhone
            // receives the input as typed.
            this.phone = userUseCases.getUnformattedPhone(phone)
            requestCode(phone)
        } else {
            view.showWrongPhone()
        }
    }

    private fun requestCode(phone: String) {
        analytics.addNewPhone()
        view.showLoading()
        execute(userUseCases.attachPhone(phone), false, { error ->
            view.hideLoading()
            // Server code 120 means the number already exists, which gets its own message.
            if (error is ServerException && error.code == SUCH_PHONE_ALREADY_EXIST) {
                view.showErrorSuchPhoneAlreadyExist()
            } else {
                view.showSimpleError(error)
            }
        }, { sent ->
            view.hideLoading()
            view.showCodeInput(userUseCases.getFormattedPhone(phone))
            // The resend countdown for the new number starts only after attachPhone succeeds.
            startResendTimer(AttachPhonePresenter::retryCodeSending)
        })
    }

    fun checkCode(code: String) {
        view.showCodeChecking(true)
        analytics.applyPhone()
        // Combines the new-phone code with the values saved in earlier steps; oldPhoneCode is null
        // when no phone was linked.
        execute(userUseCases.confirmUserNewPhone(code, emailCode, phone, oldPhoneCode), false, { error ->
            view.showToast(error.message.orEmpty())
            view.showCodeChecking(false)
            view.clearCode()
        }, { isCodeValid ->
            if (isCodeValid) {
                // The user is fetched again before the screen closes; if that fails, the spinner
                // is cleared and the code input stays open.
                execute(userUseCases.updateAndGetUser(), false, {
                    view.showFailedToUpdateUserInfo()
                    view.showCodeChecking(false)
                    view.clearCode()
                }) {
                    abMetrics.newPhoneAttached()
                    val text = context.getString(R.string.number_attached)
                    view.showToast(text)
                    // The result is set before returning so the settings screen sees that the
                    // attachment succeeded.
                    view.setResultOk()
                    view.returnToSettings()
                }
            } else {
                view.showWrongCode()
                view.showCodeChecking(false)
                view.clearCode()
            }
        })
    }


    /**
     * При повторной отправке кода сначала отображаем спинер и отправляем код на email,
     * затем прячем спинер.
     */
    fun retryEmailCodeSending() {
        view.showCodeChecking(true)
        execute(userUseCases.sendCodeToEmail(), false, { error ->
            handleCodeError(true, error, AttachPhoneView::showFailedToSendCodeToEmail)
            view.showCodeChecking(false)
        }, { isSent ->
            if (isSent) {
                // The timer restarts only when the code is actually sent; a false result shows the
                // send failure instead.
                startResendTimer(AttachPhonePresenter::retryEmailCodeSending)
            } else {
                view.showFailedToSendCodeToEmail()
            }
            view.showCodeChecking(false)
        })
    }

    /**
     * При повторной отправке кода сначала отображаем спинер и отправляем код на старый номер,
     * затем прячем спинер.
     */
    fun retryCurrentPhoneCodeSending() {
        view.showCodeChecking(true)
        execute(userUseCases.sendCodeToCurrentPhone(), false, { error ->
            handleCodeError(true, error, AttachPhoneView::showFailedToSendCodeToPhone)
            view.showCodeChecking(false)
        }, {
            view.showCodeChecking(false)
            // Restarts the countdown with the same method, so every successful resend starts a new
            // 60-second wait.
            startResendTimer(AttachPhonePresenter::retryCurrentPhoneCodeSending)
        })
    }

    /**
     * При повторной отправке нового кода сначала отображаем спинер, а затем отправляем код.
     */
    fun retryCodeSending() {
        view.showLoading()
        // Resends the code for the new number and handles server code 120 the same way requestCode
        // does.
        execute(userUseCases.updateConfirmationCode(), false, { error ->
            view.hideLoading()
            if (error is ServerException && error.code == SUCH_PHONE_ALREADY_EXIST) {
                view.showErrorSuchPhoneAlreadyExist()
            } else {
                view.showSimpleError(error)
            }
        }, {
            view.hideLoading()
            startResendTimer(AttachPhonePresenter::retryCodeSending)
        })
    }

    /**
     * Если сервер сообщил о превышении числа попыток или об устаревшем коде,
     * то отображаем соответствующий диалог, иначе общее сообщение об ошибке.
     */
    private fun handleCodeError(isRequest: Boolean, error: Throwable, showGenericMessage: (AttachPhoneView) -> Unit) {
        // Codes 43 and 44 pick a dialog by isRequest: for example, 44 while confirming shows the
        // failed-confirmation dialog, and 43 while sending shows the too-many-requests dialog.
        if (error is ServerException && (error.code == TOO_MANY_FAILED_CODE_CONFIRMATIONS || error.code == CODE_NOT_FOUND_OR_OLD)) {
            //если превышен лимит попыток ползователя ввести код или запрость код заново, отображаем соответствующий диалог.
            if (isRequest) view.showTooManyCodeRequests() else view.showTooManyFailedCodeConfirmation()
            return
        }
        showGenericMessage(view)
    }

    private fun startResendTimer(resendMethod: (AttachPhonePresenter) -> Unit) {
        // 60000 ms converts to 60 seconds.
        seconds = TimeUnit.MILLISECONDS.toSeconds(CODE_REQUEST_PERIOD_MS).toInt()
        codeResendMethod = resendMethod
        // Removing the pending tick first keeps a restart from running two chains that would count
        // down twice per second.
        handler.removeCallbacks(tickRunnable)
        handler.post(tickRunnable)
    }

    private fun stopResendTimer() {
        // Hides both the seconds display and the resend control.
        view.hideSecondsLeftAndReSend()
        handler.removeCallbacks(tickRunnable)
    }

    companion object {
        private const val SUCH_PHONE_ALREADY_EXIST = 120
        /**
         * Passed to the view as the length of the email code field.
         */
        private const val CODE_LENGTH = 5

        // время ожидания до повторной возможности отправки кода
        private const val CODE_REQUEST_PERIOD_MS = 60_000L

        /**
         * Delay between countdown ticks.
         */
        private const val SECOND_MS = 1_000L

        // количество попыток ввода кода превышено
        private const val TOO_MANY_FAILED_CODE_CONFIRMATIONS = 43

        // код не найден или устарел
        private const val CODE_NOT_FOUND_OR_OLD = 44
    }
}
