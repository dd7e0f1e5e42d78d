/*
 * Checks whether a user may leave a review, pages through reviews and loads voting criteria for a
 * deal offer. Most calls come in pairs whose relative paths differ only by a trailing slash, and
 * the Frendi variant leaves it out. The client sends exactly the path written, so callers must
 * pick the one variant they need. The checkIsCanAdd calls are POSTs that carry the user id and
 * session as query values.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.response.ResponseBodyV4WithPagination
import com.welvitix.data.net.result.CanAddReviewResult
import com.welvitix.data.net.result.ReviewStandartsResult
import com.welvitix.data.net.result.ReviewsResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ReviewsApiV4 {

    /**
     * Posts with no body; all three values travel in the query.
     */
    @Headers("Cache-Control: no-cache")
    @POST("review/checkIsCanAdd/")
    fun isCanAddReview(@Query("id") userId: Int,
                       @Query("deal_offer_id") dealOfferId: Int,
                       @Query("session") sessionId: String)
            : Single<Response<ResponseBodyV4<CanAddReviewResult>>>

    @Headers("Cache-Control: no-cache")
    @POST("review/checkIsCanAdd")
    fun isCanAddReviewFrendi(@Query("id") userId: Int,
                             @Query("deal_offer_id") dealOfferId: Int,
                             @Query("session") sessionId: String)
            : Single<Response<ResponseBodyV4<CanAddReviewResult>>>

    /**
     * Takes the same inputs and result type as isCanAddReview but goes to the separate
     * checkIsCanAddEmpty route.
     */
    @Headers("Cache-Control: no-cache")
    @POST("review/checkIsCanAddEmpty/")
    fun isCanAddReviewEmptyFields(@Query("id") userId: Int,
                                  @Query("deal_offer_id") dealOfferId: Int,
                                  @Query("session") sessionId: String)
            : Single<Response<ResponseBodyV4<CanAddReviewResult>>>

    @Headers("Cache-Control: no-cache")
    @POST("review/checkIsCanAddEmpty")
    fun isCanAddReviewEmptyFieldsFrendi(@Query("id") userId: Int,
                                        @Query("deal_offer_id") dealOfferId: Int,
                                        @Query("session") sessionId: String)
            : Single<Response<ResponseBodyV4<CanAddReviewResult>>>

    /**
     * per_page and page are bound to parameters named limit and offset, so offset is a page
     * number, not an item offset. is_show_negative is an Int flag sent on every call.
     */
    @GET("review/getReviews/")
    @Headers("Cache-Control: no-cache")
    fun getReviews(@Query("dealOfferId") dealOfferId: String,
                   @Query("per_page") limit: Int,
                   @Query("page") offset: Int,
                   @Query("sort_type") sortType: String,
                   @Query("sort_direction") direction: String,
                   @Query("is_show_negative") isShowNegative: Int)
            : Single<Response<ResponseBodyV4WithPagination<ReviewsResult>>>

    @GET("review/getReviews")
    @Headers("Cache-Control: no-cache")
    fun getReviewsFrendi(@Query("dealOfferId") dealOfferId: String,
                         @Query("per_page") limit: Int,
                         @Query("page") offset: Int,
                         @Query("sort_type") sortType: String,
                         @Query("sort_direction") direction: String,
                         @Query("is_show_negative") isShowNegative: Int)
            : Single<Response<ResponseBodyV4WithPagination<ReviewsResult>>>

    /**
     * Kotlin overload resolution picks this version for a String id and the one below for an Int.
     * This version sends dealOfferId, with per_page and page both defaulting to 1 so Kotlin
     * callers may omit them, and parses a ReviewsResult. The Int version sends deal_offer_id and
     * parses a list of ReviewStandartsResult.
     */
    @GET("review/votingCriteria/")
    fun getReviewStandarts(@Query("dealOfferId") dealOfferId: String,
                           @Query("per_page") limit: Int = 1,
                           @Query("page") offset: Int = 1) : Single<Response<ResponseBodyV4<ReviewsResult>>>

    @GET("review/votingCriteria/")
    fun getReviewStandarts(@Query("deal_offer_id") dealOfferId: Int) : Single<Response<ResponseBodyV4<List<ReviewStandartsResult>>>>

    /**
     * Int-id variant of the criteria list, without the trailing slash.
     */
    @GET("review/votingCriteria")
    fun getReviewStandartsFrendi(@Query("deal_offer_id") dealOfferId: Int) : Single<Response<ResponseBodyV4<List<ReviewStandartsResult>>>>
}
