/*
 * Exposes the presenter as a no-argument callback that forwards a lead form show request to
 * onLeadFormNeedToShow.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class LeadFormNeedToShowHandler(
    private val presenter: DealsPresenter<*>,
) : () -> Unit {

    override fun invoke() = presenter.onLeadFormNeedToShow()
}
