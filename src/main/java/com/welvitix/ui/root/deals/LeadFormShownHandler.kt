/*
 * Exposes the presenter as a no-argument callback that reports a displayed lead form through
 * onLeadFormShown.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class LeadFormShownHandler(
    private val presenter: DealsPresenter<*>,
) : () -> Unit {

    override fun invoke() = presenter.onLeadFormShown()
}
