/*
 * Retrofit endpoints for reading and posting deal reviews and for sending app feedback, each
 * decoding its reply through the shared ResponseBody wrapper.
 */
package com.welvitix.data.net.api;

import com.welvitix.data.net.response.ResponseBody;
import com.welvitix.data.net.result.BaseResult;
import com.welvitix.data.net.result.ReviewsResult;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewsApi {
  /**
   * Sends a fixed limit=0 in the path, unlike getReviews, which pages with a caller-supplied limit
   * and offset.
   */
  @GET("/api.php?method=get_reviews&limit=0")
  Single<Response<ResponseBody<ReviewsResult>>> getReviewStandarts(@Query("deal_id") String dealId);

  /**
   * The no-cache header makes any HTTP cache on the way revalidate with the server instead of
   * answering from a stored copy.
   */
  @Headers("Cache-Control: no-cache")
  @GET("/api.php?method=get_reviews")
  Single<Response<ResponseBody<ReviewsResult>>> getReviews(@Query("deal_id") String dealId,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset);

  /**
   * Although this is a POST, every field travels as a query parameter and no request body is sent,
   * with add_point=4 fixed in the path.
   */
  @POST("/api.php?method=add_review&add_point=4")
  Single<Response<ResponseBody<BaseResult>>> addReview(@Query("id") String userId,
                                                       @Query("session") String userSession,
                                                       @Query("deal_id") String dealId,
                                                       @Query("place_id") String placeId,
                                                       @Query("review") String reviewText,
                                                       @Query("rating") String rating,
                                                       @Query("advantages") String advantages,
                                                       @Query("disadvantages") String disadvantages,
                                                       @Query("review_rating") String reviewRating);

  /**
   * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it relative
   * to the base URL's path instead of the host root.
   */
  @POST("api.php?method=send_app_review")
  Single<Response<ResponseBody<BaseResult>>> sendFeedback(@Query("review") String reviewText,
                                                          @Query("email") String email);
}
