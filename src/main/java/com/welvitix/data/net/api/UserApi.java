/*
 * Retrofit endpoints for the user's account: fetching the profile and finance transactions,
 * changing or removing the avatar, saving subscribed cities, and a phone purchase with a confirm
 * call. Every call sends the user id and session as query parameters. The five calls other than
 * getUser and getUserTransactions also send a key. Each reply is parsed through the shared
 * ResponseBody wrapper, so callers read getResult() and its BaseResult error fields.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.BaseResult;
import com.welvitix.data.net.result.OperationHistoryResult;
import com.welvitix.data.net.result.PhonePurchaseResult;
import com.welvitix.data.net.result.UserResult;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserApi {
  @POST("/api.php?method=update_avatar")
  @Multipart
  Single<Response<ResponseBody<BaseResult>>> uploadAvatar(@Query("id") String userId,
                                                          @Query("session") String session,
                                                          @Query("key") String avatarKey,
                                                          @Part MultipartBody.Part avatarFile);

  /**
   * Uses the same server method as uploadAvatar, with delete=true fixed in the path and no file
   * part.
   */
  @POST("/api.php?method=update_avatar&delete=true")
  Single<Response<ResponseBody<BaseResult>>> removeAvatar(@Query("id") String userId,
                                                          @Query("session") String session,
                                                          @Query("key") String avatarKey);

  @GET("/api.php?method=get_user")
  Single<Response<ResponseBody<UserResult>>> getUser(@Query("id") String id,
                                                     @Query("session") String session);

  @GET("/api.php?method=get_user_finance_transactions")
  Single<Response<ResponseBody<OperationHistoryResult>>> getUserTransactions(@Query("id") String id,
                                                     @Query("session") String session,
                                                     @Query("filter") String filter);

  /**
   * All the cities travel in the single city_ids string.
   */
  @GET("/api.php?method=user_subscribe")
  Single<Response<ResponseBody<BaseResult>>> saveSubscribedCities(@Query("id") String id,
                                                                  @Query("session") String session,
                                                                  @Query("key") String key,
                                                                  @Query("city_ids") String cityIds);

  /**
   * purchaseId is sent as a String here, while confirmPurchase takes it as an int. Both replies
   * decode into PhonePurchaseResult.
   */
  @GET("/api.php?method=user_phone_purchase")
  Single<Response<ResponseBody<PhonePurchaseResult>>> userPhonePurchase(@Query("phone") String phone,
                                                                        @Query("id") String id,
                                                                        @Query("session") String session,
                                                                        @Query("key") String key,
                                                                        @Query("purchase_id") String purchaseId);

  /**
   * code and purchase_id are primitive ints, so both are always present in the URL.
   */
  @GET("/api.php?method=user_phone_purchase_confirm")
  Single<Response<ResponseBody<PhonePurchaseResult>>> confirmPurchase(@Query("code") int code,
                                                                      @Query("id") String id,
                                                                      @Query("session") String session,
                                                                      @Query("key") String key,
                                                                      @Query("purchase_id") int purchase_id);

}
