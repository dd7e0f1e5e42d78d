/*
 * Screen contract for the friend-invite phone check: phone and code input, wrong-input messages,
 * errors with a retry action, the resend countdown and the return to payment.
 */
package com.welvitix.checkout.checkfriendinvite

import com.welvitix.core.base.BaseView

interface CheckFriendInviteView : BaseView {

    fun showPhoneInput()

    fun showCodeInput(phone: String)

    fun showCodeChecking(isChecking: Boolean)

    fun showWrongPhone()

    fun showWrongCode()

    fun clearCode()

    fun setCodeLength(length: Int)

    fun showError(error: Throwable, retry: Runnable)

    fun returnToPayment()

    fun showSecondsLeft(seconds: Int)

    fun showReSendCodeAvailable()

    fun showApplyPromoCodeError()

}
