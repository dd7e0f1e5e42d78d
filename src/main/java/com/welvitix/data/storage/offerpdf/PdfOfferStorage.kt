/*
 * Declares how a server response body is saved as a PDF file.
 */
package com.welvitix.data.storage.offerpdf

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Response

interface PdfOfferStorage {
    fun saveOfferPdf(response: Response<ResponseBody>): File?
}
