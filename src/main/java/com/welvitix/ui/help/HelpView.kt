/*
 * Contract the help presenter drives for showing contact details, progress, validation errors and
 * results.
 */
package com.welvitix.ui.help

import com.welvitix.core.base.BaseView

interface HelpView : BaseView {

    fun showFillAllError()

    fun showProgress()

    /**
     * A null action means the error is shown without a retry option.
     */
    fun showError(throwable: Throwable, action: Runnable?)

    fun hideProgress()

    fun showDoneView()

    fun showEmailInvalidError()

    fun showPhone(phone: String)

    fun showPhoneHelpText(helpText: String)

    fun showEmail(email: String)

    fun hideHint()
}
