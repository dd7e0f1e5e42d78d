/*
 * Retrofit endpoints for the advent calendar. Each wraps the full Response in a Single, so callers
 * see the HTTP status as well as the ResponseBodyV4 payload.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.adventcalendar.AdventCalendarDayDTO
import com.welvitix.data.net.response.ResponseBodyV4
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface AdventCalendarApiV4 {

    @GET("adventCalendar/getCalendarDay/")
    fun getCalendarDay(@Header("Authorization") authToken: String): Single<Response<ResponseBodyV4<AdventCalendarDayDTO>>>

    /**
     * Unlike getCalendarDay, this token may be null; Retrofit skips a null header, so the calendar
     * can be requested with no Authorization header.
     */
    @GET("adventCalendar/getCalendar/")
    fun getCalendar(@Header("Authorization") authToken: String?): Single<Response<ResponseBodyV4<List<AdventCalendarDayDTO>>>>
}
