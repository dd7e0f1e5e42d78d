/*
 * Result payload exposing the server's sms_length as a public int, which is 0 when the key is
 * absent.
 */
package com.welvitix.data.net.result;

import com.google.gson.annotations.SerializedName;

public class PhoneConfirmationResult extends BaseResult {
  @SerializedName("sms_length")
  public int smsLength;
}
