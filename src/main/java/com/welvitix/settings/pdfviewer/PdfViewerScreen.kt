/*
 * Navigation target that opens PdfViewerFragment with the chosen OfferType packed into its
 * arguments.
 */
package com.welvitix.settings.pdfviewer

import android.os.Bundle

import androidx.core.os.bundleOf

import com.welvitix.common.usecase.pdfoffer.OfferType
import com.welvitix.core.navigation.FragmentScreen

class PdfViewerScreen(
    private val offerType: OfferType
) : FragmentScreen() {

    /**
     * This key must match the one PdfViewerFragment reads in createPresenter.
     */
    override val arguments: Bundle
        get() = bundleOf("OFFER_TYPE_KEY" to offerType)

    override val fragmentClassName: String
        get() = PdfViewerFragment::class.java.name
}
