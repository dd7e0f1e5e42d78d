/*
 * Forwards a phone number to onConnectToOnLeadForm and hands the presenter's Boolean result back
 * to the caller unchanged.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ConnectToLeadFormHandler(
    private val presenter: DealsPresenter<*>,
) : (String) -> Boolean {
    override fun invoke(phoneNumber: String): Boolean = presenter.onConnectToOnLeadForm(phoneNumber)
}
