/*
 * Holds the mutable state of one checkout in progress: payment choice, promo code, user and
 * session identifiers, contact details, deal quantity, SMS confirmation and the computed
 * OrderCostDbo. Callers fill it through setters step by step and read it back through getters. No
 * method validates or cross-checks fields, so any consistency between, for example, promoCode and
 * enteredByUserPromoCodeName rests on the callers. Some fields have two setters or two getters
 * that reach the same storage.
 */
package com.welvitix.data.model.dbo.checkout;

import com.welvitix.common.model.offers.Price;
import com.welvitix.common.model.payment.PaymentType;

public class CheckoutDataDBO {
    private String paymentMethods;
    private Price price;
    private String promoCode;
    /**
     * Starts at -1 rather than 0, so both payment-type getters return -1 until setPaymentTypeId or
     * setPaymentType runs, which keeps it apart from a real id of 0.
     */
    private int paymentTypeId = -1;
    private int paymentMethodId;
    private String userSession;
    private String userId;
    private String purchaseId;
    private String phoneNumber;
    private String terminalPayNumber;
    private String email;
    private String dealOfferId;
    private int quantity;
    private boolean isDealOfferOnlyDiscount;
    /**
     * Boxed, so it stays null until a code is set, unlike the int fields, which start at 0.
     */
    private  Integer smsCode;
    private String phoneNumberBindingCode;
    /**
     * Stored as an int rather than a boolean; the class neither reads nor limits its value.
     */
    private int attachNewCard;
    private String enteredByUserPromoCodeName;
    private OrderCostDbo orderCoast;
    private TicketWebViewParamsDbo ticketWebViewParams;

    public String getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(String paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    /**
     * Returns the same field as getPaymentTypeId, as an int id and not a PaymentType.
     */
    public int getPaymentType() {
        return paymentTypeId;
    }

    /**
     * Writes paymentTypeId from the id of the first entry returned by paymentType.getMethods(); a
     * null paymentType throws NullPointerException.
     */
    public void setPaymentType(PaymentType paymentType) {
        this.paymentTypeId = paymentType.getMethods()
                                    .get(0)
                                    .getId();
    }

    /**
     * Alias of setUserSession; both write userSession.
     */
    public void setSession(String session) {
        this.userSession = session;
    }

    public String getUserSession() {
        return userSession;
    }

    public void setUserSession(String userSession) {
        this.userSession = userSession;
    }

    /**
     * Returns userId, the same value as getUserId.
     */
    public String getTmpUserId() {
        return userId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTerminalPayNumber() {
        return terminalPayNumber;
    }

    public void setTerminalPayNumber(String terminalPayNumber) {
        this.terminalPayNumber = terminalPayNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Clears only promoCode; enteredByUserPromoCodeName keeps its value.
     */
    public void removePromoCode() {
        promoCode = null;
    }

    public String getDealOfferId() {
        return dealOfferId;
    }

    public void setDealOfferId(String id) {
        dealOfferId = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isDealOfferOnlyDiscount() {
        return isDealOfferOnlyDiscount;
    }

    public void setDealOfferOnlyDiscount(boolean dealOfferOnlyDiscount) {
        isDealOfferOnlyDiscount = dealOfferOnlyDiscount;
    }

    public Integer getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(Integer smsCode) {
        this.smsCode = smsCode;
    }

    public String getEnteredByUserPromoCodeName() {
        return enteredByUserPromoCodeName;
    }

    public void setEnteredByUserPromoCodeName(String enteredByUserPromoCodeName) {
        this.enteredByUserPromoCodeName = enteredByUserPromoCodeName;
    }

    public void setOrderCoast(OrderCostDbo orderCoast) {
        this.orderCoast = orderCoast;
    }

    public void setTicketWebViewParams(TicketWebViewParamsDbo ticketWebViewParams) {
        this.ticketWebViewParams = ticketWebViewParams;
    }

    public TicketWebViewParamsDbo getTicketWebViewParams() {
        return ticketWebViewParams;
    }

    public OrderCostDbo getOrderCoast() {
        return orderCoast;
    }

    public int getAttachNewCard() {
        return attachNewCard;
    }

    public void setAttachNewCard(int attachNewCard) {
        this.attachNewCard = attachNewCard;
    }

    public String getPhoneNumberBindingCode() {
        return phoneNumberBindingCode;
    }

    public void setPhoneNumberBindingCode(String phoneNumberBindingCode) {
        this.phoneNumberBindingCode = phoneNumberBindingCode;
    }
}
