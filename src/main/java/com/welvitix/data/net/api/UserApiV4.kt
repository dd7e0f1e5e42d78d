/*
 * Declares Retrofit endpoints for profile edits, card removal, phone and email code checks, and
 * checkout approval codes. Each call returns a cold RxJava Single that sends its request on
 * subscription. Because the Single wraps Response, a non-2xx reply arrives as a value rather than
 * an error, so callers must check isSuccessful before reading ResponseBodyV4. All calls except
 * callPassword and checkFlashCallPin take the Authorization header as a ready-made string.
 */
package com.welvitix.data.net.api

import com.welvitix.data.net.request.CheckFlashCallPinRequest
import com.welvitix.data.net.response.ResponseBodyV4
import com.welvitix.data.net.result.BalanceEmailCodeResult
import com.welvitix.data.net.result.CheckFlashCallPinResult
import com.welvitix.data.net.result.ConfirmCodeResult
import com.welvitix.data.net.result.ConfirmPhoneCodeResult
import com.welvitix.data.net.result.EmailCodeResult
import com.welvitix.data.net.result.PushNewPhoneResult
import com.welvitix.data.net.result.RemoveCardResult
import com.welvitix.data.net.result.SendCurrentPhoneCodeResult
import com.welvitix.data.net.result.UserDataUpdateResult
import com.welvitix.data.net.result.UserProfileUnconfirmedPhoneResult

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative and resolved against the Retrofit base URL; a trailing slash is part of the
 * path the server sees.
 */
interface UserApiV4 {

    /**
     * Retrofit drops null form fields, so passing only gender sends a body without birth_date.
     */
    @FormUrlEncoded
    @POST("profile/personal-info/update/")
    fun updateUserData(
        @Header("Authorization") authToken: String,
        @Field("gender") gender: String? = null,
        @Field("birth_date") birthDate: Int? = null
    ): Single<Response<ResponseBodyV4<UserDataUpdateResult>>>
    /**
     * Same fields and null handling as updateUserData, but the path has no trailing slash.
     */
    @FormUrlEncoded
    @POST("profile/personal-info/update")
    fun updateUserDataFrendi(
        @Header("Authorization") authToken: String,
        @Field("gender") gender: String? = null,
        @Field("birth_date") birthDate: Int? = null
    ): Single<Response<ResponseBodyV4<UserDataUpdateResult>>>

    /**
     * With the defaults the body is typeVerify=email&typeConfirm=phone; getSendEmailCode posts to
     * this same path but sends only a caller-chosen typeVerify.
     */
    @FormUrlEncoded
    @POST("profile/personal-info/update/request-access/")
    fun sentLinkToEmail(
        @Header("Authorization") authToken: String,
        @Field("typeVerify") typeVerify: String = "email",
        @Field("typeConfirm") typeConfirm: String = "phone"
    ): Single<Response<ResponseBodyV4<EmailCodeResult>>>

    // DELETE with a form body needs @HTTP, since @DELETE does not allow a body
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "profile/delete-card/")
    fun deleteAttachedCard(
        @Header("Authorization") authToken: String,
        @Field("card_binding_id") cardId: Int
    ): Single<Response<ResponseBodyV4<RemoveCardResult>>>

    /**
     * Sends no auth header; the phone number and captcha go in the URL query rather than in a
     * body.
     */
    @GET("client/callPassword/")
    fun callPassword(
        @Query("phoneNumber") phoneNumber: String,
        @Query("captcha") captcha: String
    ): Single<Response<ResponseBodyV4<ConfirmPhoneCodeResult>>>


    /**
     * Not form-encoded, so the request object is written as the body by the configured converter;
     * captcha defaults to "_" when the caller omits it.
     */
    @POST("client/checkFlashCallPin/")
    fun checkFlashCallPin(
        @Body body: CheckFlashCallPinRequest,
        @Query("captcha") captcha: String = "_"
    ): Single<Response<ResponseBodyV4<CheckFlashCallPinResult>>>

    //region /auth/

    @POST("auth/requestPhoneNumberConfirmationCode/")
    fun postSendCurrentPhoneCode(
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBodyV4<SendCurrentPhoneCodeResult>>>

    /**
     * Checks the code that postSendCurrentPhoneCode asked the server to send; the code goes as a
     * query parameter on a GET.
     */
    @GET("auth/validatePhoneNumberConfirmationCode/")
    fun getConfirmCurrentPhoneCode(
        @Header("Authorization") authToken: String,
        @Query("code") code: String
    ): Single<Response<ResponseBodyV4<ConfirmCodeResult>>>

    /**
     * The Kotlin parameter named code is sent under the query key token.
     */
    @GET("auth/validateEmailConfirmationToken/")
    fun getConfirmEmailCode(
        @Header("Authorization") authToken: String,
        @Query("token") code: String
    ): Single<Response<ResponseBodyV4<ConfirmCodeResult>>>

    //region /profile/

    @FormUrlEncoded
    @POST("profile/unconfirmed-phone/")
    fun postUnconfirmedPhone(
        @Header("Authorization") authToken: String,
        @Field("phone") phone: String
    ): Single<Response<ResponseBodyV4<UserProfileUnconfirmedPhoneResult>>>

    /**
     * Takes only the auth header and returns the same result type as postUnconfirmedPhone.
     */
    @POST("profile/unconfirmed-phone/update-code/")
    fun postUnconfirmedPhoneUpdateCode(
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBodyV4<UserProfileUnconfirmedPhoneResult>>>

    /**
     * Kotlin names map to other wire keys: newPhoneCode to code, emailCode to token and
     * oldPhoneCode to exCode; a null phone or exCode is left out of the form.
     */
    @FormUrlEncoded
    @POST("profile/confirmPhoneNumber/")
    fun postUnconfirmedPhoneConfirm(
        @Header("Authorization") authToken: String,
        @Field("code") newPhoneCode: String,
        @Field("token") emailCode: String,
        @Field("phone") newPhone: String?,
        @Field("exCode") oldPhoneCode: String? = null
    ): Single<Response<ResponseBodyV4<UserProfileUnconfirmedPhoneResult>>>

    //endregion /profile/

    //region /checkout/

    //region push new phone

    @FormUrlEncoded
    @POST("checkout/sendApproveCodePhone/")
    fun postBalancePushNewPhone(
        @Header("Authorization") authToken: String,
        @Field("phoneNumber") type: String
    ): Single<Response<ResponseBodyV4<PushNewPhoneResult>>>

    /**
     * Sent as a GET despite the post prefix, with both codes in the query; postBalancePushNewPhone
     * above sends its type argument as phoneNumber.
     */
    @GET("checkout/checkApproveCodePhone/")
    fun postBalanceCheckNewPhoneCode(
        @Header("Authorization") authToken: String,
        @Query("emailCode") emailCode: String,
        @Query("smsCode") smsCode: String
    ): Single<Response<ResponseBodyV4<ConfirmCodeResult>>>

    //endregion push new phone

    //region check email

    @FormUrlEncoded
    @POST("checkout/sendEmailConfirmationCode/")
    fun postBalanceSendEmailCode(
        @Header("Authorization") authToken: String,
        @Field("type") type: String
    ): Single<Response<ResponseBodyV4<BalanceEmailCodeResult>>>

    /**
     * Checks the code requested through postBalanceSendEmailCode, passed in the query string.
     */
    @GET("checkout/checkEmailConfirmationCode/")
    fun getBalanceCheckEmailCode(
        @Header("Authorization") authToken: String,
        @Query("code") code: String
    ): Single<Response<ResponseBodyV4<ConfirmCodeResult>>>

    //endregion check email

    //endregion /checkout/

    //endregion

    @FormUrlEncoded
    @POST("profile/personal-info/update/request-access/")
    fun getSendEmailCode(
        @Header("Authorization") authToken: String,
        @Field("typeVerify") typeVerify: String,
    ): Single<Response<ResponseBodyV4<EmailCodeResult>>>
}
