/*
 * Retrofit endpoint that asks the server to price an order before it is placed, with version=3.0
 * fixed in its path.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.OrderCostResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderCostApi {
  /**
   * quantity is a primitive int, so it is always in the URL. The String parameters, such as
   * promocode or phoneNumberBindingCode, are dropped when null because Retrofit skips null query
   * values.
   */
  @GET("/api.php?version=3.0&method=get_order_cost")
  Single<Response<ResponseBody<OrderCostResult>>> getOrderCost(@Query("id") String userId,
                                                               @Query("session") String userSession,
                                                               @Query("deal_id") String dealId,
                                                               @Query("price_id") String priceId,
                                                               @Query("promocode") String promoCode,
                                                               @Query("quantity") int quantity,
                                                               @Query("phoneNumberBindingCode") String phoneNumberBindingCode);
}
