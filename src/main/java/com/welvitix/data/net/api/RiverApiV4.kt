/*
 * Reads available days and free time slots for an event and price id. Each comes as a pair of
 * calls whose absolute /api/v4/river/ paths differ only in the trailing slash. Because the paths
 * start at the host root, any path in the base URL is ignored.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.river.GetAvailableDaysDataDTO
import com.welvitix.data.model.dto.river.GetRiverFreeSlotsDataDTO
import com.welvitix.data.net.response.ResponseBodyV4

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RiverApiV4 {

    // -> Import River available days
    @GET("/api/v4/river/getAvailableDays/")
    fun getAvailableDays(@Query("eventId") eventId: Int,
                         @Query("dealOfferPriceId") dealOfferPriceId: Int)
            : Single<Response<ResponseBodyV4<GetAvailableDaysDataDTO>>>

    /**
     * Takes the same query and returns the same result as getAvailableDays; only the trailing
     * slash is dropped.
     */
    @GET("/api/v4/river/getAvailableDays")
    fun getAvailableDaysFrendi(@Query("eventId") eventId: Int,
                               @Query("dealOfferPriceId") dealOfferPriceId: Int)
            : Single<Response<ResponseBodyV4<GetAvailableDaysDataDTO>>>

    // GET Import River free slots
    @GET("/api/v4/river/getFreeSlots")
    fun getFreeSlotsFrendi(@Query("eventId") eventId: Int,
                           @Query("timestampStart") timestampStart: Long,
                           @Query("dealOfferPriceId") dealOfferPriceId: Int)
            : Single<Response<ResponseBodyV4<List<GetRiverFreeSlotsDataDTO>>>>

    /**
     * timestampStart is a Long passed through unchanged, and the result is a list of slot records
     * wrapped in ResponseBodyV4.
     */
    @GET("/api/v4/river/getFreeSlots")
    fun getFreeSlots(@Query("eventId") eventId: Int,
                     @Query("timestampStart") timestampStart: Long,
                     @Query("dealOfferPriceId") dealOfferPriceId: Int)
            : Single<Response<ResponseBodyV4<List<GetRiverFreeSlotsDataDTO>>>>
}
