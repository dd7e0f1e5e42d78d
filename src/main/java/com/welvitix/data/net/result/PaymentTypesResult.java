/*
 * Result payload for PaymentMethodsApi, holding the methods from the JSON "method_types" array, or
 * null when that key is absent.
 */
package com.welvitix.data.net.result;

import com.welvitix.data.model.dto.payment.PaymentTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTypesResult extends BaseResult {
  @SerializedName("method_types")
  private List<PaymentTypeDTO> paymentTypes;

  public List<PaymentTypeDTO> getPaymentTypes() {
    return paymentTypes;
  }
}
