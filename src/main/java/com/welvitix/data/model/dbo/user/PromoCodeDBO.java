/*
 * Read-only record of a promo code tied to a user: number, title, issue and expiry dates kept as
 * strings, a numeric type and a description. All values come through the constructor. There are no
 * setters, and only userId is declared final, although no field is reassigned.
 */
package com.welvitix.data.model.dbo.user;

public class PromoCodeDBO {
    private String number;
    private String title;
    private String issueDate;
    private  String expireDate;
    private  int type;
    private String  description;
    private final String userId;

    public PromoCodeDBO(String number, String title, String issueDate, String expireDate, int type, String description, String userId) {
        this.number = number;
        this.title = title;
        this.issueDate = issueDate;
        this.expireDate = expireDate;
        this.type = type;
        this.description = description;
        this.userId = userId;
    }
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

    public String getUserId() {
        return userId;
    }
}
