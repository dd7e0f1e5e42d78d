/*
 * Holds one promo code as parsed by Gson. The dates stay as raw strings, and the type is a bare
 * int that reads as 0 when the key is missing; OrderCostDTO carries an instance of this class.
 */
package com.welvitix.data.model.dto.promocode;

import com.google.gson.annotations.SerializedName;

public class PromoCodeDTO {

    @SerializedName("number")
    private String number;

    @SerializedName("title")
    private String title;

    /**
     * Issue and expiry dates are not parsed, so comparing them needs external parsing.
     */
    @SerializedName("issue_date")
    private String issueDate;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("type")
    private int type;

    @SerializedName("description")
    private String description;

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
