/*
 * Reads receipt cashback categories and stores, offers search suggestions and subscribes a client
 * to a store. The results are bare Single values, not Response wrappers, so a non-2xx status comes
 * out as an error from the Single.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.cashback.QrCashbackCategoryDTO
import com.welvitix.data.model.dto.cashback.QrCashbackStoreDTO
import com.welvitix.data.model.dto.cashback.QrCashbackSuggestItemDTO
import com.welvitix.data.net.result.ActivateQrCashbackResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface QrCashbackApi {

    @GET("receipt-cashback-category")
    fun categories(): Single<List<QrCashbackCategoryDTO>>

    /**
     * The fixed expand=logoUrl in the path stays next to the added page, categoryId and clientId
     * parameters. categoryIds goes out as one string value, and Kotlin callers may omit html,
     * which then defaults to 1.
     */
    @GET("receipt-cashback?expand=logoUrl")
    fun getQrCashbackStores(@Query("page") page: Int, @Query("categoryId") categoryIds: String, @Query("clientId") clientId: String, @Query("html") html: Int = 1): Single<List<QrCashbackStoreDTO>>

    @GET("receipt-cashback/suggest-search")
    fun searchSuggests(@Query("q") search: String): Single<List<QrCashbackSuggestItemDTO>>

    @GET("receipt-cashback/subscribe?receiptCashbackId=int&clientId=int")
    fun activateQrCashbackStore(@Query("clientId") clientId: String,
                                @Query("receiptCashbackId") storeId: String): Single<ActivateQrCashbackResponse>

    @GET("receipt-cashback/search")
    fun searchQrCashbackStores(@Query("q") query: String, @Query("page") page: Int, @Query("clientId") clientId: String, @Query("html") html: Int = 1): Single<List<QrCashbackStoreDTO>>
}
