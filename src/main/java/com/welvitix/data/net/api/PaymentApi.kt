/*
 * Declares the purchase call, a POST whose arguments all travel as URL query parameters, with no
 * request body.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.result.PaymentResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    /**
     * The leading slash resolves the path from the host root and ignores any path in the base URL.
     * Null arguments such as promocode or google_pay_token are left out of the URL, while
     * quantity, method_id and from_balance are always sent. Because the result is wrapped in
     * Response, an HTTP error status comes back as a value to check and does not fail the Single.
     */
    @POST("/api.php?method=payment_purchase")
    fun payment(@Query("id") userId: String,
                @Query("session") session: String,
                @Query("promocode") promocode: String?,
                @Query("quantity") quantity: Int,
                @Query("method_id") methodId: Int,
                @Query("phone") phone: String?,
                @Query("new_email") newEmail: String?,
                @Query("purchase_id") purchaseId: String,
                @Query("order_id") orderId: String?,
                @Query("from_balance") fromBalance: Int,
                @Query("code") code: Int?,
                @Query("google_pay_token") token: String?,
                @Query("phoneNumberBindingCode") code2: String?,
                @Query("isMobileRiver") isMobileRiver: String?,
                @Query("riverEventTimeId") riverEventTimeId: Int?,
                @Query("riverTimestamp") riverTimestamp: Long?,
                @Query("ticketOrderId") ticketOrderId: Long?,
                @Query("extOrderId") extOrderId: Long?)
            : Single<Response<ResponseBody<PaymentResult>>>

}
