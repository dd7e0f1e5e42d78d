/*
 * Reads, adds and removes favorite deal offers, passing the `Authorization` header on every call
 * instead of relying on shared state. Reads return a paginated `DealOfferDTO` list inside a
 * `Response`. Add and remove return `Completable`, which ignores any body and, with Retrofit's
 * RxJava adapter, errors on non-2xx statuses. Each call has a twin whose path lacks the trailing
 * slash.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO
import com.welvitix.data.net.request.FavoritesDealOfferRequest
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FavoritesApiV4 {

    /**
     * Null `page` or `count` values are left out of the query, so calling with only the token
     * requests the endpoint's default page.
     */
    @GET("favorites/getFavorites/")
    fun getFavorites(@Header("Authorization") authToken: String,
                     @Query("page") page: Int? = null,
                     @Query("per_page") count: Int? = null): Single<Response<ResponseBodyV4WithPagination<List<DealOfferDTO>>>>
    /**
     * Along with the header, this variant sends the `id` and `session` query values.
     */
    @GET("favorites/getFavorites")
    fun getFavoritesFrendi(@Header("Authorization") authToken: String,
                     @Query("id") userId: String,
                     @Query("session") session: String,
                     @Query("page") page: Int? = null,
                     @Query("per_page") count: Int? = null): Single<Response<ResponseBodyV4WithPagination<List<DealOfferDTO>>>>

    /**
     * The request's fields go in the JSON body; success carries no data, only completion.
     */
    @POST("favorites/addToFavorites/")
    fun addToFavorites(@Header("Authorization") authToken: String,
                       @Body dealOffer: FavoritesDealOfferRequest): Completable

    @POST("favorites/addToFavorites")
    fun addToFavoritesFrendi(@Header("Authorization") authToken: String,
                       @Body dealOffer: FavoritesDealOfferRequest): Completable



    /**
     * A null `dealOfferId` drops `deal_offer_id` from the URL and sends the DELETE without an ID.
     */
    @DELETE("favorites/removeFromFavorites/")
    fun removeFromFavorites(@Header("Authorization") authToken: String,
                            @Query("deal_offer_id") dealOfferId: String?): Completable

    @DELETE("favorites/removeFromFavorites")
    fun removeFromFavoritesFrendi(@Header("Authorization") authToken: String,
                            @Query("deal_offer_id") dealOfferId: String?): Completable
}
