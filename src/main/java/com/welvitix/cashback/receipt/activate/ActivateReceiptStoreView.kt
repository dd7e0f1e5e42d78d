/*
 * Callbacks the activation presenter uses to set the activity result and to show a message or an
 * error.
 */
package com.welvitix.cashback.receipt.activate

import com.welvitix.core.base.BaseView

interface ActivateReceiptStoreView : BaseView {

    fun setResultOk()

    fun showMessage(message: String)

    fun showSimpleError(throwable: Throwable)

}
