/*
 * Declares the screen operations a presenter calls to confirm a balance payment: code entry with a
 * resend countdown, changing or adding a phone number, an email code fallback, loading state and
 * error messages.
 */
package com.welvitix.checkout.balancepayment

import com.welvitix.core.base.BaseView

interface BalancePaymentView : BaseView {

    /**
     * The callback takes the presenter as its argument, so whoever invokes it must hand in a
     * BalancePaymentPresenter.
     */
    fun showReSendCodeAvailable(codeResendMethod: (BalancePaymentPresenter) -> Unit)

    fun hideSecondsLeftAndReSend()

    fun showChangePhoneInput()

    fun showNewPhoneInput()

    fun showWrongCode()

    fun showCodeForNewPhoneInput(formattedPhone: String)

    fun showCodeCallPhoneInput(formattedPhone: String)

    fun showWrongPhone()

    fun showFailedToPushNewPhone()

    fun showCodeForChangePhoneInput(formattedPhone: String)

    fun showError(throwable: Throwable, runnable: Runnable)

    fun clearCode()

    fun showLoading()

    fun hideLoading()

    fun showToast(message: String?)

    fun showCodeChecking(showCodeChecking: Boolean)

    fun showErrorSuchPhoneAlreadyExist()

    fun showFailedToGetUserInfo()

    fun showUserShouldHaveEmail()

    fun showFailedToSendCodeToEmail()

    fun setCodeLength(length: Int)

    fun showSecondsLeft(seconds: Int)

    fun returnToPayment()

    fun showEmailCodeInput(userEmail: String?)
}
