/*
 * Gson payload of OrderApi.orderCoupon: the user, session, purchase id and purchase sums. They are
 * offered both through separate getters and bundled together as an OrderDataDTO.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.order.OrderDataDTO;
import com.welvitix.data.model.dto.user.UserDTO;
import com.google.gson.annotations.SerializedName;

public class OrderResult extends BaseResult {

  @SerializedName("user")
  private UserDTO user;
  @SerializedName("session")
  private String session;
  @SerializedName("purchase_id")
  private String purchaseId;
  /**
   * Float rather than float, so a missing sum stays null instead of becoming 0.
   */
  @SerializedName("purchase_sum")
  private Float sum;
  @SerializedName("purchase_sum_original")
  private Float sumOriginal;

  public UserDTO getUser() {
    return user;
  }

  public String getSession() {
    return this.session;
  }

  public String getPurchaseId() {
    return this.purchaseId;
  }

  public Float getSum() {
    return sum;
  }

  public Float getSumOriginal() {
    return sumOriginal;
  }

  /**
   * Creates a fresh OrderDataDTO on each call. The constructor takes session first, not the fields
   * in their declared order.
   */
  public OrderDataDTO getOrderData() {
    return new OrderDataDTO(session, user, purchaseId, sum, sumOriginal);
  }

}
