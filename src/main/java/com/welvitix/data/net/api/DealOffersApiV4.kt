/*
 * Declares v4 deal offer calls whose paths are relative to the Retrofit base URL: lookup by slug,
 * a paged catalog and recommendation lists. Results come in `ResponseBodyV4`, or in
 * `ResponseBodyV4WithPagination` for paged calls, inside a Retrofit `Response`, so HTTP errors
 * reach the caller as a status. Nullable query parameters left as null are dropped from the URL by
 * Retrofit.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.dealoffer.DealOfferBySlugDTO
import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import com.welvitix.data.net.result.DealOffersResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DealOffersApiV4 {

    @GET("dealOffer/getDealOfferBySlug/")
    fun getDealOfferBySlug(@Query("slug") slug: String): Single<Response<ResponseBodyV4<DealOfferBySlugDTO>>>

    /**
     * Sends paging as `pagination[page]` and `pagination[count]`, bracket keys that Retrofit
     * URL-encodes. `sort` has no default and comes after a defaulted parameter, so a Kotlin caller
     * that relies on the `show_free` default must pass `sort` by name.
     */
    @GET("dealOffer/getDealOffer/")
    fun getDealOffers(@Query("city_id") cityId: String,
                      @Query("categoryId") categoryId: String,
                      @Query("pagination[page]") page: Int,
                      @Query("pagination[count]") count: Int,
                      @Query("show_free") isShowFreeCoupon: Int = 0,
                      @Query("sort_type") sort: String?): Single<Response<ResponseBodyV4WithPagination<DealOffersResult>>>

    /**
     * Only `recommendType` and `data` are always sent; `clientId`, `dealOfferId` and `query`
     * appear only when they are non-null.
     */
    @GET("dealOffer/getRecommends/")
    fun getRecommendations(@Query("recommendType") type: Int,
                           @Query("clientId") clientId: String? = null,
                           @Query("dealOfferId") dealOfferId: String? = null,
                           @Query("query") query: String? = null,
                           @Query("data") userData: String): Single<Response<ResponseBodyV4<List<DealOfferDTO>>>>
    /**
     * Identical to `getRecommendations` except that the path has no trailing slash.
     */
    @GET("dealOffer/getRecommends")
    fun getRecommendationsFrendi(@Query("recommendType") type: Int,
                           @Query("clientId") clientId: String? = null,
                           @Query("dealOfferId") dealOfferId: String? = null,
                           @Query("query") query: String? = null,
                           @Query("data") userData: String): Single<Response<ResponseBodyV4<List<DealOfferDTO>>>>



    /**
     * Paged form of the recommendation call, using `page`/`per_page` keys instead of the
     * `pagination[...]` keys used by `getDealOffers`.
     */
    @GET("dealOffer/getRecommends/")
    fun getRecommendationsPaged(@Query("recommendType") type: Int,
                                @Query("clientId") clientId: String? = null,
                                @Query("dealOfferId") dealOfferId: String? = null,
                                @Query("query") query: String? = null,
                                @Query("data") userData: String,
                                @Query("page") page: Int,
                                @Query("per_page") count: Int):
            Single<Response<ResponseBodyV4WithPagination<List<DealOfferDTO>>>>

    /**
     * Paged variant whose path has no trailing slash and otherwise matches
     * `getRecommendationsPaged`.
     */
    @GET("dealOffer/getRecommends")
    fun getRecommendationsPagedFrendi(@Query("recommendType") type: Int,
                                @Query("clientId") clientId: String? = null,
                                @Query("dealOfferId") dealOfferId: String? = null,
                                @Query("query") query: String? = null,
                                @Query("data") userData: String,
                                @Query("page") page: Int,
                                @Query("per_page") count: Int):
            Single<Response<ResponseBodyV4WithPagination<List<DealOfferDTO>>>>
}
