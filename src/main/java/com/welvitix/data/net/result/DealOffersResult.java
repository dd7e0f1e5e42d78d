/*
 * Result payload for a list of deal offers with total and shown counts. Lombok @Getter generates a
 * getter for each field, and absent numeric keys read as 0.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.dealoffer.DealOfferDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class DealOffersResult extends BaseResult {
  @SerializedName("all_deals_count")
  private int allDealsCount;
  @SerializedName("show_count")
  private int showCount;
  @SerializedName("reviews_exist")
  private int reviewsExist;
  @SerializedName("deals")
  private List<DealOfferDTO> deals;
}
