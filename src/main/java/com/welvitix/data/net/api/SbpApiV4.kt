/*
 * Reads payment info for a transaction id through two calls that differ only by a trailing slash.
 * The DTO comes directly in the Response, not inside ResponseBodyV4.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.payment.SbpPaymentInfoDto

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SbpApiV4 {

    @GET("/api/v4/sbp/getPaymentInfo")
    fun getSbpPaymentInfoFrendi(@Query("transactionId") transactionId: Int)
            : Single<Response<SbpPaymentInfoDto>>

    @GET("/api/v4/sbp/getPaymentInfo/")
    fun getSbpPaymentInfo(@Query("transactionId") transactionId: Int)
            : Single<Response<SbpPaymentInfoDto>>
}
