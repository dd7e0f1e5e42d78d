/*
 * Result payload for MyCouponsApi.getUserCoupons, holding the purchased deals from the "deals"
 * array behind a Lombok-generated getter.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.mypurchase.MyPurchaseDealsDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class MyCouponsResult extends BaseResult{
  @SerializedName("deals")
  private List<MyPurchaseDealsDTO> deals;
}
