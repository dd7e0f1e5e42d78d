/*
 * Checks invitation eligibility and handles SMS phone verification through four calls. Each call
 * returns a typed `ResponseBodyV4` result inside a Retrofit `Response`. The token is nullable, and
 * Retrofit skips a null `@Header`, so these calls can go out without an `Authorization` header.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.request.InviteFriendRequestSmsCodeRequest
import com.welvitix.data.net.request.InviteFriendVerifySmsCodeRequest
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.result.InviteFriendCanBeUsedForInvitationResult
import com.welvitix.data.net.result.InviteFriendCanParticipateWithPromoCodeResult
import com.welvitix.data.net.result.InviteFriendRequestSmsCodeResult
import com.welvitix.data.net.result.InviteFriendVerifySmsCodeResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteFriendApiV4 {

    /**
     * Sends the promo code as a query value, which Retrofit URL-encodes.
     */
    @GET("inviteFriend/canParticipateWithPromoCode/")
    fun canParticipateWithPromoCode(@Header("Authorization") authToken: String?,
                                    @Query("promoCode") promoCode: String): Single<Response<ResponseBodyV4<InviteFriendCanParticipateWithPromoCodeResult>>>

    /**
     * Sends the phone number as a query value, so it appears in the request URL rather than in a
     * body.
     */
    @GET("phoneNumber/canBeUsedForInvitation/")
    fun canBeUsedForInvitation(@Header("Authorization") authToken: String?,
                               @Query("phoneNumber") phone: String): Single<Response<ResponseBodyV4<InviteFriendCanBeUsedForInvitationResult>>>

    /**
     * Unlike the two checks above, the SMS request and verification send their data as a request
     * body.
     */
    @POST("phoneNumber/requestSmsCode/")
    fun requestSmsCode(@Header("Authorization") authToken: String?,
                       @Body request: InviteFriendRequestSmsCodeRequest): Single<Response<ResponseBodyV4<InviteFriendRequestSmsCodeResult>>>

    @POST("phoneNumber/verifyPhoneNumberWithSmsCode/")
    fun verifySmsCode(@Header("Authorization") authToken: String?,
                       @Body request: InviteFriendVerifySmsCodeRequest): Single<Response<ResponseBodyV4<InviteFriendVerifySmsCodeResult>>>
}
