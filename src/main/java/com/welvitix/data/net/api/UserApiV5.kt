/*
 * Declares one Retrofit GET for checkout data on a client and deal offer, returned as a Single of
 * the raw Response.
 */
package com.welvitix.data.net.api

import com.welvitix.data.model.dto.clientanddealofferinfo.GetClientAndDealOfferInfoDataDTO
import com.welvitix.data.net.response.ResponseBodyV4

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserApiV5 {

    /**
     * Only dealOfferPriceId is required; the other parameters default to null, and Retrofit leaves
     * null ones out of the URL.
     */
    @GET("checkout/getClientAndDealOfferInfo")
    fun getClientAndDealOfferInfo(
        @Query("id") id: String? = null,
        @Query("session") session: String? = null,
        @Query("dealOfferId") dealOfferId: String? = null,
        @Query("dealOfferPriceId") dealOfferPriceId: Int,
        @Query("quantity") quantity: String? = null,
        @Query("promoCode") promoCode: String? = null
    ): Single<Response<ResponseBodyV4<GetClientAndDealOfferInfoDataDTO>>>
}
