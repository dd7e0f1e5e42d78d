/*
 * Gson payload for a payment. getPayment copies the number, status, total price and active coupon
 * count into a PaymentDTO, while the user and session stay outside it and are read through their
 * own getters.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.payment.PaymentDTO;
import com.welvitix.data.model.dto.user.UserDTO;
import com.google.gson.annotations.SerializedName;

public class PaymentResult extends BaseResult {

  @SerializedName("number")
  String number;
  @SerializedName("status")
  String status;
  @SerializedName("active_coupons_count")
  int activeCouponsCount;
  @SerializedName("total_price")
  String totalPrice;
  @SerializedName("user")
  UserDTO user;
  @SerializedName("session")
  String session;


  /**
   * Returns a new PaymentDTO on each call, so setting values on it leaves this result unchanged.
   */
  public PaymentDTO getPayment() {
    PaymentDTO paymentDTO = new PaymentDTO();
    paymentDTO.setNumber(number);
    paymentDTO.setStatus(status);
    paymentDTO.setTotalPrice(totalPrice);
    paymentDTO.setActiveCouponsCount(activeCouponsCount);
    return paymentDTO;
  }

  public UserDTO getUser() {
    return user;
  }

  public String getSession() {
    return session;
  }
}
