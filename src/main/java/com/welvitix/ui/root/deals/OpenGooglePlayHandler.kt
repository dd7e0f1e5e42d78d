/*
 * Exposes the presenter as a no-argument callback that forwards a store-opening tap to
 * onOpenGooglePlayClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class OpenGooglePlayHandler(
    private val presenter: DealsPresenter<*>,
): () -> Unit{

    override fun invoke() = presenter.onOpenGooglePlayClicked()
}
