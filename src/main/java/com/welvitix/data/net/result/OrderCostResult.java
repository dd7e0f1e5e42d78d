/*
 * Gson payload of OrderCostApi.getOrderCost, repackaged into an OrderCostDTO on demand.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.order.OrderCostDTO;
import com.welvitix.data.model.dto.promocode.PromoCodeDTO;
import com.google.gson.annotations.SerializedName;

public class OrderCostResult extends BaseResult {
  @SerializedName("purchase_sum")
  private int purchaseSum;
  @SerializedName("purchase_sum_original")
  private int purchaseSumOriginal;
  @SerializedName("promo_discount_value")
  private int promoDiscountValue;
  @SerializedName("promocode")
  private PromoCodeDTO promoCode;
  /**
   * Boxed, so an absent key stays null, unlike the int sums above, which read as 0.
   */
  @SerializedName("promo_cashback_percent_value")
  private Integer cashbackPromoPercentValue;

  /**
   * Builds a new OrderCostDTO on every call from the current field values.
   */
  public OrderCostDTO getOrderCost() {
    return new OrderCostDTO(purchaseSum, purchaseSumOriginal, promoDiscountValue, promoCode, cashbackPromoPercentValue);
  }
}
