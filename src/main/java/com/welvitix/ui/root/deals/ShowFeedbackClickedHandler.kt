/*
 * Exposes the presenter as a no-argument callback that forwards a show-feedback tap to
 * onShowFeedbackClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class ShowFeedbackClickedHandler(
    private val presenter: DealsPresenter<*>,
): () -> Unit {

    override fun invoke() = presenter.onShowFeedbackClicked()
}
