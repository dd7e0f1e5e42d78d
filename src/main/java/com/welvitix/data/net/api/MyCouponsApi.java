/*
 * Retrofit endpoints for a user's purchased coupons, each identified by the user id and session
 * query parameters.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.result.MyCouponsResult;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyCouponsApi {
  /**
   * The app's ResponseBody is written fully qualified here because the import of
   * okhttp3.ResponseBody holds the simple name.
   */
  @GET("/api.php?method=get_user_purchases")
  Single<Response<com.welvitix.data.net.response.ResponseBody<MyCouponsResult>>> getUserCoupons(@Query("id") String userId,
                                                                 @Query("session") String session,
                                                                 @Query("showby") String showBy);

  /**
   * Returns the raw OkHttp body, so the printable coupon bytes reach the caller without passing
   * through Gson.
   */
  @GET("/api.php?method=get_printable_coupon")
  Single<Response<ResponseBody>> getCouponPDF(@Query("id") String userId, @Query("session") String session,
                                                      @Query("cid") String cid, @Query("coupon_type") String couponType,
                                                      @Query("is_returned_coupon") int statusBool);

}
