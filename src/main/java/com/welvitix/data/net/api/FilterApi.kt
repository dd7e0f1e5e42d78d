/*
 * Queries metro stations for a city from one endpoint, either by page number or by search text,
 * each as a `ResponseBodyV4` list.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.filter.MetroDTO
import com.welvitix.data.net.response.ResponseBodyV4
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FilterApi {

    @GET("location/metro/")
    fun getMetros(@Query("city_id") cityId: String,
                   @Query("page") page: Int): Single<Response<ResponseBodyV4<List<MetroDTO>>>>

    /**
     * Same path as `getMetros`; only `search` is sent in place of `page`.
     */
    @GET("location/metro/")
    fun searchMetro(@Query("city_id") cityId: String,
                     @Query("search") searchText: String): Single<Response<ResponseBodyV4<List<MetroDTO>>>>

}
