/*
 * Retrofit endpoint that places a coupon order, passing the whole order as one JSON string in the
 * order_data query parameter.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.OrderResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderApi {
  /**
   * riverEventTimeId and riverTimestamp are boxed so a caller can pass null, and Retrofit leaves a
   * query parameter with a null value out of the URL.
   */
  @GET("/api.php?method=order_coupone")
  Single<Response<ResponseBody<OrderResult>>> orderCoupon(@Query("isMobileRiver") String isMobileRiver,
                                                          @Query("riverEventTimeId") Integer riverEventTimeId,
                                                          @Query("riverTimestamp") Long riverTimestamp,
                                                          @Query("app_ver") String appVer,
                                                          @Query("order_data") String orderDataJson,
                                                          @Query("ga_cid") String gaClientId);
}
