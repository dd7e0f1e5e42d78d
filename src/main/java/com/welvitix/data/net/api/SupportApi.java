/*
 * Retrofit endpoint that sends a support message to the server's send_app_review method with GET,
 * carrying the review type, email and text as query parameters. ReviewsApi.sendFeedback reaches
 * the same method with POST.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.BaseResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SupportApi {
  @GET("/api.php?method=send_app_review")
  Single<Response<ResponseBody<BaseResult>>> sendMessage(@Query("reviewType") String reviewType,
                                                         @Query("email") String email,
                                                         @Query("review") String reviewText);
}
