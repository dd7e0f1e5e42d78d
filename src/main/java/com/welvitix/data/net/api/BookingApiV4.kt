/*
 * Retrofit calls for booking: info for a price, the available days of a service, the slot list,
 * then reserving a slot and confirming it. Every path starts with "/", so Retrofit drops any path
 * in the base URL and the calls go to /api/v4/booking/ on the base host. Each POST has a second
 * copy whose path has no trailing slash.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.booking.BookingConfirmDto
import com.welvitix.data.model.dto.booking.BookingInfoDto
import com.welvitix.data.model.dto.booking.BookingSlotsDto
import com.welvitix.data.net.request.BookingConfirmRequest
import com.welvitix.data.net.request.BookingReserveRequest
import com.welvitix.data.net.request.BookingSlotsRequest
import com.welvitix.data.net.response.ResponseBodyV4
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingApiV4 {

    @GET("/api/v4/booking/getBookingInfo")
    fun getBookingInfo(
            @Query("priceId") priceId: Int
    ): Single<Response<ResponseBodyV4<BookingInfoDto>>>

    /**
     * The result type is Any, so the day list is not bound to a DTO and the caller gets whatever
     * the converter makes of it.
     */
    @GET("/api/v4/booking/getAvailableDays")
    fun getBookingDays(
            @Query("serviceId") serviceId: Long
    ): Single<Response<ResponseBodyV4<Any>>>

    /**
     * The request object is sent as the body, serialized by the client's converter.
     */
    @POST("/api/v4/booking/getSlots/")
    fun getBookingSlots(
            @Body body: BookingSlotsRequest
    ): Single<Response<ResponseBodyV4<BookingSlotsDto>>>

    @POST("/api/v4/booking/getSlots")
    fun getBookingSlotsFrendi(
            @Body body: BookingSlotsRequest
    ): Single<Response<ResponseBodyV4<BookingSlotsDto>>>

    /**
     * A reservation answers with a plain String inside ResponseBodyV4.
     */
    @POST("/api/v4/booking/reserveSlot/")
    fun reserveSlot(
        @Body bookingReserveRequest: BookingReserveRequest
    ): Single<Response<ResponseBodyV4<String>>>

    @POST("/api/v4/booking/reserveSlot")
    fun reserveSlotFrendi(
            @Body bookingReserveRequest: BookingReserveRequest
    ): Single<Response<ResponseBodyV4<String>>>

    @POST("/api/v4/booking/confirmReserveSlot/")
    fun confirmReserveSlot(
            @Body body: BookingConfirmRequest
    ): Single<Response<ResponseBodyV4<BookingConfirmDto>>>

    @POST("/api/v4/booking/confirmReserveSlot")
    fun confirmReserveSlotFrendi(
            @Body body: BookingConfirmRequest
    ): Single<Response<ResponseBodyV4<BookingConfirmDto>>>
}
