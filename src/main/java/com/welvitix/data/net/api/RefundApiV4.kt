/*
 * Checks whether a purchase can be refunded, lists refund reasons and requests a refund either to
 * the balance or to the card. The two request calls use absolute /api/v4/ paths, while the two
 * reads resolve under the base URL's path.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.refund.CanBeRefundDTO
import com.welvitix.data.model.dto.refund.RefundBalanceRequest
import com.welvitix.data.model.dto.refund.RefundCardRequest
import com.welvitix.data.model.dto.refund.RefundDTO
import com.welvitix.data.model.dto.refund.RefundReasonDTO
import com.welvitix.data.net.response.ResponseBodyV4

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RefundApiV4 {
    @GET("purchase/canBeRefunded")
    fun canBeRefunded(@Header("Authorization") accessToken: String,
                      @Query("purchaseId") purchaseId: Long): Single<Response<ResponseBodyV4<CanBeRefundDTO>>>

    /**
     * Unlike the other three calls, this one sends no Authorization header.
     */
    @GET("coupon/returnReasons")
    fun getReturnReasons(): Single<Response<ResponseBodyV4<List<RefundReasonDTO>>>>

    @POST("/api/v4/coupon/requestReturn/")
    fun refundToBalance(@Header("Authorization") accessToken: String,
                        @Body body: RefundBalanceRequest): Single<Response<ResponseBodyV4<RefundDTO>>>

    /**
     * Returns the same RefundDTO shape as refundToBalance; only the request body type and the path
     * differ.
     */
    @POST("/api/v4/purchase/requestRefund/")
    fun refundToCard(@Header("Authorization") accessToken: String,
                     @Body body: RefundCardRequest): Single<Response<ResponseBodyV4<RefundDTO>>>
}
