/*
 * Loads main page sections and search results, and runs recommendation requests whose endpoint
 * path comes from the caller. Section and search calls return a `ResponseBodyV4` inside a Retrofit
 * `Response`. The method-driven call returns a paginated list of `DealOfferDTO`. Variants named
 * `Frendi` differ only in lacking the trailing slash.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.welvitix.data.model.dto.mainpage.MainSectionDTO
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import com.welvitix.data.net.result.SearchResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainScreenApi {

    /**
     * A null `gender` leaves `g` out of the query, so sections are requested for the city alone.
     */
    @GET("structure/get-main-page/")
    fun getMainScreen(@Query("city_id") cityId: String,
                      @Query("g") gender: String? = null): Single<Response<ResponseBodyV4<List<MainSectionDTO>>>>
    @GET("structure/get-main-page")
    fun getMainScreenFrendi(@Query("city_id") cityId: String,
                      @Query("g") gender: String? = null): Single<Response<ResponseBodyV4<List<MainSectionDTO>>>>

    /**
     * The fixed parameters are merged with each `params` entry as additional query pairs. All
     * identity values are optional and are omitted when null, while `city` is always required.
     */
    @GET("search/getSearchResults/")
    fun getDealOffers(@Query("id") id: String? = null,
                      @Query("session") session: String? = null,
                      @Query("key") appKey: String? = null,
                      @Query("city") cityId: String,
                      @Query("g") gender: String? = null,
                      @QueryMap params: Map<String, String>): Single<Response<ResponseBodyV4<SearchResult>>>

    /**
     * `encoded = true` inserts `method` into the path as is. For example,
     * "dealOffer/getRecommends/" keeps its slashes, whereas the default encoding would send them
     * as "%2F" and produce a single wrong segment.
     */
    @GET("{method}")
    fun getDealOffersByMethod(@Path(value = "method", encoded = true) method: String,
                              @Query("recommendType") type: Int,
                              @Query("clientId") clientId: String?,
                              @Query("data") userData: String,
                              @Query("page") page: Int,
                              @Query("per_page") count: Int):
            Single<Response<ResponseBodyV4WithPagination<List<DealOfferDTO>>>>
    /**
     * Differs from `getDealOffers` only by the missing trailing slash in the path.
     */
    @GET("search/getSearchResults")
    fun getDealOffersFrendi(@Query("id") id: String? = null,
                      @Query("session") session: String? = null,
                      @Query("key") appKey: String? = null,
                      @Query("city") cityId: String,
                      @Query("g") gender: String? = null,
                      @QueryMap params: Map<String, String>): Single<Response<ResponseBodyV4<SearchResult>>>
}
