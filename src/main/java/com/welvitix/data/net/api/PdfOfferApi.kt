/*
 * Downloads two agreement PDFs as raw byte streams from fixed absolute paths, each with
 * Cache-Control: no-cache so that cached copies are revalidated.
 */
package com.welvitix.data.net.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface PdfOfferApi {

    @GET("/v3/static/bgln/docs/cashback_billing_agreement_site_v2.pdf")
    @Headers("Cache-Control: no-cache")
    fun getOfferInternetPdf(): Single<Response<ResponseBody>>

    @GET("/v3/static/bgln/docs/use_agreement_welvitix_check_site.pdf")
    @Headers("Cache-Control: no-cache")
    fun getOfferByInvoicePdf(): Single<Response<ResponseBody>>
}
