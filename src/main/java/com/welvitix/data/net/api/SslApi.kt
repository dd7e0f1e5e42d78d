/*
 * Requests a payment QR code by posting a GetQRCodeRequest with an Authorization header, through
 * two calls whose absolute paths differ only by a trailing slash. The QrCodeDataDto comes directly
 * in the Response, with no ResponseBodyV4 wrapper.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.payment.QrCodeDataDto
import com.welvitix.data.net.request.GetQRCodeRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SslApi {

    @POST("/api/v4/sbp/getQRCode/")
    fun getQRCode(
        @Header("Authorization") token: String,
        @Body getQRCodeRequest: GetQRCodeRequest
    ): Single<Response<QrCodeDataDto>>

    @POST("/api/v4/sbp/getQRCode")
    fun getQRCodeFrendi(
        @Header("Authorization") token: String,
        @Body getQRCodeRequest: GetQRCodeRequest
    ): Single<Response<QrCodeDataDto>>
}
