/*
 * Exposes the presenter as a no-argument callback that forwards a lead form close to
 * onCloseLeadForm.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class CloseLeadFormHandler(
    private val presenter: DealsPresenter<*>,
) : () -> Unit {

    override fun invoke() = presenter.onCloseLeadForm()
}
