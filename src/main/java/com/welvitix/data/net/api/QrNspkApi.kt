/*
 * Fetches a C2B members document from a fixed root path, inside a Response whose HTTP status the
 * caller checks.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.payment.C2bmembersDto

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface QrNspkApi {

    @Headers("Content-Type:application/json")
    @GET("/proxyapp/c2bmembers.json")
    fun getC2bmembers(): Single<Response<C2bmembersDto>>
}
