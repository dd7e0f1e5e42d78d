/*
 * Result payload of both UserApi phone purchase calls, exposing sms_length as a public int.
 */
package com.welvitix.data.net.result;

import com.google.gson.annotations.SerializedName;

public class PhonePurchaseResult extends BaseResult {
  @SerializedName("sms_length")
  public int smsLength;
}
