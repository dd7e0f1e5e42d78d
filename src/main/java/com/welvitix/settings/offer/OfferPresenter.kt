/*
 * Turns taps on offer rows into navigation to a PDF viewer screen for the matching OfferType.
 */
package com.welvitix.settings.offer

import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.pdfoffer.OfferType
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.settings.pdfviewer.PdfViewerScreen
import javax.inject.Inject

class OfferPresenter @Inject constructor(
    view: OfferView,
    logger: Logger,
    private val router: NavigationRouter
) : BasePresenter<OfferView>(view, logger) {

    fun onItemClick(type: Int) {
        // The type is a string resource id from OfferFragment; ids matching neither offer string
        // are ignored.
        when (type) {
            com.welvitix.settings.R.string.offer_cashback_internet -> navigate(OfferType.INTERNET)
            com.welvitix.settings.R.string.offer_cashback_invoice -> navigate(OfferType.BY_INVOICE)
        }
    }

    /**
     * Opens PdfViewerScreen for the given type through the injected router.
     */
    private fun navigate(offerType: OfferType) {
        with(router) {
            navigateTo(
                PdfViewerScreen(offerType)
            )
        }
    }
}
