/*
 * Exposes the presenter as a no-argument callback that forwards a feedback close tap to
 * onFeedBackCloseClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class FeedbackCloseClickedHandler(
    private val presenter: DealsPresenter<*>,
): () -> Unit {

    override fun invoke() = presenter.onFeedBackCloseClicked()
}
