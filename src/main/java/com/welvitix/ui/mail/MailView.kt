/*
 * Callbacks the mail presenter uses for the validation error and loading state.
 */
package com.welvitix.ui.mail

import com.welvitix.core.base.BaseView

interface MailView : BaseView {

    fun showMailValidationError()

    fun showLoading(show: Boolean)
}
