/*
 * Reports push delivery and opening statistics as arrays in the request body and registers the
 * Android push token. Every call returns a Response with no typed body, so callers can only
 * inspect the status.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.push.PushTokenDTO
import com.welvitix.data.model.dto.pushstatistic.PushStatisticDTO

import io.reactivex.Single

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PushStatisticApi {

    @POST("/push/delivered")
    fun pushDelivered(@Body statistics: Array<PushStatisticDTO>): Single<Response<Unit>>

    @POST("/push/opened")
    fun pushOpened(@Body statistics: Array<PushStatisticDTO>): Single<Response<Unit>>

    @POST("/token/android")
    fun updatePushToken(@Body tokenDTO: PushTokenDTO): Single<Response<Unit>>
}
