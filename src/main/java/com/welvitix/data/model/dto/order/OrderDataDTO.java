/*
 * Bundles what an order step needs: a session string, the user, a purchase id and the current and
 * original sums. It is set once through the constructor and then only read through getters.
 */
package com.welvitix.data.model.dto.order;

import com.welvitix.data.model.dto.user.UserDTO;

public class OrderDataDTO {

    private String session;

    private UserDTO user;

    private String purchaseId;

    /**
     * Boxed Floats, so either sum may be null, and unboxing them into float would then throw.
     */
    private Float sum;

    private Float sumOriginal;

    public OrderDataDTO(String session, UserDTO user, String purchaseId, Float sum, Float sumOriginal) {
        this.session = session;
        this.user = user;
        this.purchaseId = purchaseId;
        this.sum = sum;
        this.sumOriginal = sumOriginal;
    }

    public String getSession() {
        return session;
    }

    public UserDTO getUser() {
        return user;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public Float getSum() {
        return sum;
    }

    public Float getSumOriginal() {
        return sumOriginal;
    }
}
