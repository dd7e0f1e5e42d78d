/*
 * Fetches two offer PDFs, and each arrives as a File through a Single.
 */
package com.welvitix.common.repository

import io.reactivex.Single

import java.io.File

interface PdfOfferRepository {

    fun getOfferInternetPdf(): Single<File>

    fun getOfferByInvoicePdf(): Single<File>
}
