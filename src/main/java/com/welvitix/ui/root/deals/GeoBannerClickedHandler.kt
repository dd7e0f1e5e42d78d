/*
 * Exposes the presenter as a no-argument callback that forwards a geo banner tap to
 * onGeoBannerClicked.
 */
package com.welvitix.ui.root.deals

import com.welvitix.ui.root.deals.presenters.DealsPresenter

internal class GeoBannerClickedHandler(
    private val presenter: DealsPresenter<*>,
): () -> Unit{

    override fun invoke() = presenter.onGeoBannerClicked()
}
