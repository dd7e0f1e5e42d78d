/*
 * Base for the Gson result payloads, holding the server's error code and two possible error text
 * fields.
 */
package com.welvitix.data.net.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BaseResult {
    @SerializedName("error")
    private Integer error;
    @SerializedName("message")
    private String errorText;
    @SerializedName("errorMsg")
    public String errorMsg;

    public Integer getError() {
        return error;
    }

    /**
     * Prefers errorMsg over message. TextUtils.isEmpty treats null and "" alike, so errorMsg ""
     * with message "Bad code" returns "Bad code".
     */
    public String getErrorText() {
        if(!TextUtils.isEmpty(errorMsg)) {
            return errorMsg;
        }

        if(!TextUtils.isEmpty(errorText)) {
            return errorText;
        }

        return null;
    }
}
