/*
 * Generic Gson envelope that unwraps the JSON "result" object. Bounding T by BaseResult gives
 * every payload the error fields.
 */
package com.welvitix.data.net.response;

import com.welvitix.data.net.result.BaseResult;
import com.google.gson.annotations.SerializedName;

public class ResponseBody<T extends BaseResult> {
  @SerializedName("result")
  private T result;

  public T getResult() {
    return this.result;
  }
}
