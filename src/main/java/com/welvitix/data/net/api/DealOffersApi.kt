/*
 * Declares Retrofit calls to the query-string style `api.php` endpoint that fetch deal offers by
 * title link, by city and category page, by ID list, or by map coordinates. Each call returns an
 * RxJava `Single` wrapping the raw Retrofit `Response`, so callers can read the HTTP status and
 * the `ResponseBody` envelope themselves. The endpoint paths start with "/", so Retrofit resolves
 * them against the host root rather than any path in the base URL. Defaulted parameters are filled
 * in by Kotlin callers, and Retrofit still sends them as query values.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.result.DealOffersResult
import com.welvitix.data.net.result.MapResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DealOffersApi {

    /**
     * Fetches a deal by title link without user identification; `short=1` and HTML description
     * format are fixed in the URL.
     */
    @GET("/api.php?method=get_deal_offer&short=1&deal_description_format=html")
    fun getDealByTitle(@Query("deal_title_link") dealTitle: String): Single<Response<ResponseBody<DealOffersResult>>>

    /**
     * Overload of the same request that adds the `id` and `session` query pair; Kotlin tells the
     * two apart by their argument count.
     */
    @GET("/api.php?method=get_deal_offer&short=1&deal_description_format=html")
    fun getDealByTitle(@Query("id") userId: String,
                       @Query("session") session: String,
                       @Query("deal_title_link") dealTitle: String): Single<Response<ResponseBody<DealOffersResult>>>

    /**
     * Gets one page of offers, with `startindex` and `quantity` sent as given. With the defaults,
     * calling with only city, category, 0 and 20 sends show_free=0 and show_placed=1.
     */
    @GET("/api.php?method=get_deal_offer&short=1&deal_description_format=html")
    fun getDealOffers(@Query("city_id") cityId: String,
                      @Query("category_id") categoryId: String,
                      @Query("startindex") startIndex: Int,
                      @Query("quantity") quantity: Int,
                      @Query("show_free") isShowFreeCoupon: Int = 0,
                      @Query("show_placed") isShowPlaced: Int = 1): Single<Response<ResponseBody<DealOffersResult>>>

    /**
     * Omits `short=1`, unlike the calls above, so the fuller offer form is requested for the IDs
     * in `deal_ids`.
     */
    @GET("/api.php?method=get_deal_offer&deal_description_format=html")
    fun getFullDealOffer(@Query("deal_ids") id: String,
                         @Query("show_free") isShowFreeCoupon: Int = 0,
                         @Query("show_placed") isShowPlaced: Int = 1): Single<Response<ResponseBody<DealOffersResult>>>

    /**
     * Adds `active_today=1` and a `Cache-Control: no-cache` request header, and identifies the
     * user by `id`/`session`; `show_placed` is not sent here.
     */
    @GET("/api.php?method=get_deal_offer&active_today=1&deal_description_format=html")
    @Headers("Cache-Control: no-cache")
    fun getFullDealOfferWithLikeStatus(@Query("id") userId: String,
                                       @Query("session") session: String,
                                       @Query("deal_ids") dealId: String,
                                       @Query("show_free") isShowFreeCoupon: Int = 0): Single<Response<ResponseBody<DealOffersResult>>>


    @GET("/api.php?method=get_deal_offer_by_coordinates")
    fun getDealOfferByCoordinates(@Query("id") userId: String,
                                  @Query("session") session: String,
                                  @Query("city_id") cityId: String,
                                  @Query("category_id") categoryId: String?,
                                  @Query("coordinates") coordinates: String,
                                  @Query("quantity") quantity: Int,
                                  @Query("show_free") isShowFreeCoupon: Int = 0): Single<Response<ResponseBody<MapResult>>>


    /**
     * Same endpoint without the `id`/`session` pair; the result is parsed as `MapResult` rather
     * than `DealOffersResult`.
     */
    @GET("/api.php?method=get_deal_offer_by_coordinates")
    fun getDealOfferByCoordinates(@Query("city_id") cityId: String,
                                  @Query("category_id") categoryId: String?,
                                  @Query("coordinates") coordinates: String,
                                  @Query("quantity") quantity: Int,
                                  @Query("show_free") isShowFreeCoupon: Int = 0): Single<Response<ResponseBody<MapResult>>>

}
