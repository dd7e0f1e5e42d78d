/*
 * Reads cashback history and receipt data from the `api.php` endpoint and saves scanned QR
 * content. Every call identifies the user with the `id` and `session` query pair. The related
 * fields each call wants expanded are fixed in its URL, so adding a field means changing the
 * annotation string.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.result.UserCashbacksResult
import com.welvitix.data.model.result.UserReceiptCashbackResult
import com.welvitix.data.net.response.ResponseBody
import com.welvitix.data.net.result.BaseResult
import com.welvitix.data.net.result.SummaryResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LegacyCashbacksApi {

    /**
     * Pages with `page` alone; the page size is not set by the client.
     */
    @GET("/api.php?method=get_user_cashback&expand=storeName,statusNameForUser,finalPaymentAmount,paymentCurrencyNameForUser")
    fun getUserCashbacks(@Query("id") id: String,
                         @Query("session") session: String,
                         @Query("page") page: Int): Single<Response<ResponseBody<UserCashbacksResult>>>

    /**
     * Filters by `cashbackStatus`, which is always sent because the parameter is non-null.
     */
    @GET("/api.php?method=get_user_receipt_cashback&expand=receiptData,storeName,statusNameForUser,finalPaymentAmount,paymentCurrencyNameForUser")
    fun getUserReceiptCashbacks(@Query("id") id: String,
                                @Query("session") session: String,
                                @Query("page") page: Int,
                                @Query("cashbackStatus") cashbackStatus: String):
            Single<Response<ResponseBody<UserReceiptCashbackResult>>>

    /**
     * Uses the same method as the receipt list but expands only `receiptDataItems`, selecting one
     * receipt by `receiptOrderId`.
     */
    @GET("/api.php?method=get_user_receipt_cashback&expand=receiptDataItems")
    fun getUserReceiptDetails(@Query("id") id: String,
                              @Query("session") session: String,
                              @Query("receiptOrderId") receiptId: String):
            Single<Response<ResponseBody<UserReceiptCashbackResult>>>

    @GET("/api.php?method=get_user_receipt_summary")
    fun getReceiptsSummary(@Query("id") id: String, @Query("session") session: String): Single<Response<ResponseBody<SummaryResult>>>

    /**
     * Sends the QR payload in the `data` query value, which Retrofit percent-encodes, so
     * characters such as "&" or "=" in the payload stay inside one parameter.
     */
    @GET("/api.php?method=save_cashback_qr_code")
    fun saveQrContent(@Query("id") id: String,
                      @Query("session") session: String,
                      @Query("data") data: String,
                      @Query("ga_cid") gaCId: String): Single<Response<ResponseBody<BaseResult>>>
}
