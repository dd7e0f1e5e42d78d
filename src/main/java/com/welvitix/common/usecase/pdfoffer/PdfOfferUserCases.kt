/*
 * Maps an offer type to the repository call that yields that offer's PDF as a Single file.
 */
package com.welvitix.common.usecase.pdfoffer

import com.welvitix.common.repository.PdfOfferRepository

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

class PdfOfferUserCases @Inject constructor(
    private val pdfOfferRepository: PdfOfferRepository
) {
    fun getOfferByType(offerType: OfferType): Single<File> {
        // The when covers both enum values, so adding a new one requires a branch here.
        return when (offerType) {
            OfferType.INTERNET -> pdfOfferRepository.getOfferInternetPdf()
            OfferType.BY_INVOICE -> pdfOfferRepository.getOfferByInvoicePdf()
        }
    }
}
