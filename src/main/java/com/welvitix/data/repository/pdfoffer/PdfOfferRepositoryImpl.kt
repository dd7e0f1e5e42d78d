/*
 * Offer PDFs are fetched through the API and each result is handed to storage.saveOfferPdf, so
 * callers receive the saved File, and a failed save ends the Single with that error.
 */
package com.welvitix.data.repository.pdfoffer

import com.welvitix.common.repository.PdfOfferRepository
import com.welvitix.data.net.api.PdfOfferApi
import com.welvitix.data.storage.offerpdf.PdfOfferStorage
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class PdfOfferRepositoryImpl @Inject constructor(
    private val api: PdfOfferApi,
    private val storage: PdfOfferStorage
): PdfOfferRepository {

    override fun getOfferInternetPdf(): Single<File> = api.getOfferInternetPdf()
        .map(storage::saveOfferPdf)

    override fun getOfferByInvoicePdf(): Single<File> = api.getOfferByInvoicePdf()
        .map(storage::saveOfferPdf)
}
