/*
 * Loads the offer PDF for its OfferType once the view is created, then streams each rendered page
 * to the view.
 */
package com.welvitix.settings.pdfviewer

import android.os.Bundle

import com.welvitix.common.logger.Logger
import com.welvitix.common.usecase.pdfoffer.OfferType
import com.welvitix.common.usecase.pdfoffer.PdfOfferUserCases
import com.welvitix.core.base.BasePresenter
import com.welvitix.service.pdf.PdfRenderHelper

import javax.inject.Inject

class PdfViewerPresenter @Inject constructor(
    view: PdfViewerView,
    logger: Logger,
    private val offerType: OfferType,
    private val pdfOfferUserCases: PdfOfferUserCases
) : BasePresenter<PdfViewerView>(view, logger) {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Converted to an Observable so flatMap can expand each PDF source into a stream of page
        // events from PdfRenderHelper.
        val pdfSources = pdfOfferUserCases
            .getOfferByType(offerType)
            .toObservable()

        val pageEvents = pdfSources.flatMap { PdfRenderHelper.render(it) }
        // Each event carries a page index and a bitmap, which are forwarded unchanged to
        // showPdfPage.
        execute(pageEvents) {
            view.showPdfPage(
                pageIndex = it.pageIndex,
                bitmap = it.bitmap
            )
        }
    }
}
