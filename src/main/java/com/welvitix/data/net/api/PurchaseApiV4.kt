/*
 * Groups purchase calls: reading free coupon info, placing free orders with or without a signed-in
 * user, returning a purchase and updating an order. Paths without a leading slash resolve under
 * the base URL's path, while /api/v4/ paths start from the host root. Each call yields the raw
 * Response, so the caller checks the status before it reads ResponseBodyV4.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.purchase.FreePurchaseRequestBody
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.result.BaseResult
import com.welvitix.data.net.result.FreeCouponInfoResult
import com.welvitix.data.net.result.FreePurchaseResult
import com.welvitix.data.net.result.PurchaseUpdateResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PurchaseApiV4 {
    // > Get free coupon info by purchase id
    @GET("purchase/info/")
    fun getFreeCouponInfo(@Query("purchase_id") purchaseId: Int,
                          @Header("Authorization") accessToken: String)
            : Single<Response<ResponseBodyV4<FreeCouponInfoResult>>>

    /**
     * Takes the same body type as freePurchaseNoAuth and adds an Authorization header. The two
     * calls differ only in that header and the last path segment.
     */
    @POST("/api/v4/purchase/order/free/auth/")
    fun freePurchaseAuth(@Header("Authorization") accessToken: String,
                     @Body body: FreePurchaseRequestBody)
            : Single<Response<ResponseBodyV4<FreePurchaseResult>>>

    @POST("/api/v4/purchase/order/free/no-auth/")
    fun freePurchaseNoAuth(@Body body: FreePurchaseRequestBody)
            : Single<Response<ResponseBodyV4<FreePurchaseResult>>>

    /**
     * Identifies the user by id and session query values, with no Authorization header.
     */
    @POST("purchase/purchaseReturn/")
    fun purchaseReturn(@Query("id") userId: Int,
                       @Query("session") sessionId: String,
                       @Query("purchase_id") purchaseId: Int)
            : Single<Response<ResponseBodyV4<BaseResult>>>

    /**
     * The order_data string is sent URL-encoded in a form body, not in the query.
     */
    @FormUrlEncoded
    @POST("purchase/order/update/")
    fun purchaseUpdate(@Header("Authorization") accessToken: String,
                       @Field("order_data") data: String)
            : Single<Response<ResponseBodyV4<PurchaseUpdateResult>>>
}
