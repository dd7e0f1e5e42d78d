/*
 * Gson payload of ReviewsApi's two read calls: the review list, statistics, review standards,
 * ratings and total count, each exposed by a Lombok-generated getter. The count comes from the
 * "totalCount" key and is boxed, so it stays null when the reply omits it.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.review.ReviewDTO;
import com.welvitix.data.model.dto.review.ReviewRatingV4DTO;
import com.welvitix.data.model.dto.review.ReviewStandartsDTO;
import com.welvitix.data.model.dto.review.ReviewStatisticDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class ReviewsResult extends BaseResult {
  @SerializedName("reviews")
  private List<ReviewDTO> reviews;
  @SerializedName("review_statistics")
  private List<ReviewStatisticDTO> statistic;
  @SerializedName("review_standarts")
  private List<ReviewStandartsDTO> reviewStandarts;
  @SerializedName("ratings")
  private List<ReviewRatingV4DTO> reviewRating;
  @SerializedName("totalCount")
  private Integer reviewCount;
}
