/*
 * Carries one purchase made by the user as a serializable bean: deal and category references,
 * prices, coupon count and list, payment QR data and review flags, all filled through setters.
 * Status checks compare the status string with fixed codes. Time checks turn stored second counts
 * into Dates and compare them with the current clock. Equality and hashing depend only on id, so
 * collections treat two purchases with the same id as one.
 */
package com.welvitix.common.model.userorders;

import com.welvitix.common.model.payment.QrCodeData;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class MyPurchase implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -567007059562842952L;

    // expireDate is stored in seconds
    public boolean isExpired() {
        // Multiplying by 1000 turns seconds into milliseconds in long arithmetic. The default
        // expireDate of 0 maps to the epoch, so an unset value always reads as expired. A moment
        // exactly equal to now does not yet count as expired.
        return new Date().after(new Date(expireDate * 1000));
    }

    /**
     * Status codes as they arrive in the status string. Checks use exact string equality, so "2"
     * matches PAID but "02" or " 2" matches nothing.
     */
    private static final String NON_PAID = "0";
    private static final String PART_PAID = "1";
    private static final String PAID = "2";
    private static final String EXPIRED = "3";
    private static final String CANCELED = "4";
    private static final String RETURNED = "5";

    private String id;
    private String dealId;
    private String dealCategoryId;
    private String dealCategoryName;
    private String name;
    private long dealValidDate;
    /**
     * Must be set before any is...() status check, because each of them calls equals on it and a
     * null status throws NullPointerException.
     */
    private String status;
    private String priceId;
    private int couponPrice;
    private int totalPrice;
    private int couponsCount;
    private long expireDate;
    private String requirePinCode;
    private String discount;
    private String link;
    private String image;
    /**
     * Integer flag kept as received; nothing here interprets its values.
     */
    private int isGift;
    private String riverTicket;
    private QrCodeData sbp;
    private List<Coupon> coupons;


    private boolean isTicket;
    /**
     * Set only through setHasReturnableCoupons; it is not derived from the coupons list.
     */
    private boolean hasReturnableCoupons;
    /**
     * Starts false, so a purchase reads as unable to receive a review until setReviewSent(true) is
     * called.
     */
    private boolean isReviewCanSend = false;
    private String reviewSendReason;


    public String getDiscount() {
        return discount;
    }
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getLink() {
        return link;
    }
    public void setLink(String link) {
        this.link = link;
    }

    public boolean isTicket() {
        return isTicket;
    }
    public void setTicket(boolean ticket) {
        isTicket = ticket;
    }

    public boolean isReviewCanSend() {
        return isReviewCanSend;
    }
    public void setReviewSent(boolean reviewSent) {
        this.isReviewCanSend = reviewSent;
    }

    public String getReviewSendReason() {
        return reviewSendReason;
    }
    public void setReviewSendReason(String reviewSendReason) {
        this.reviewSendReason = reviewSendReason;
    }

    public String getDealCategoryName() {
        return dealCategoryName;
    }
    public void setDealCategoryName(String dealCategoryName) {
        this.dealCategoryName = dealCategoryName;
    }
    public void setDealCategoryId(String dealCategoryId) {
        this.dealCategoryId = dealCategoryId;
    }


    public boolean isNonPaid() {
        return status.equals(NON_PAID);
    }

    public boolean isPartPaid() {
        return status.equals(PART_PAID);
    }

    public boolean isReturned() {
        return status.equals(RETURNED);
    }

    public boolean isHotel(){
        // Only the catalogue's hotel category id "719" counts as a hotel. A null id returns false
        // instead of throwing.
        return dealCategoryId != null && dealCategoryId.equals("719");
    }

    public boolean hasReturnableCoupons(){
        return hasReturnableCoupons;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriceId() {
        return priceId;
    }
    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public int getCouponsCount() {
        return couponsCount;
    }
    public void setCouponsCount(int couponsCount) {
        this.couponsCount = couponsCount;
    }

    public String getRiverTicket() {
        return riverTicket;
    }
    public void setRiverTicket(String riverTicket) {
        this.riverTicket = riverTicket;
    }

    public long getExpireDate() {
        return expireDate;
    }
    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public int getIsGift() {
        return isGift;
    }
    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setHasReturnableCoupons(boolean has){
        hasReturnableCoupons = has;
    }


    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public String getRequirePinCode() {
        return requirePinCode;
    }
    public void setRequirePinCode(String requirePinCode) {
        this.requirePinCode = requirePinCode;
    }


    public boolean isPaid(){
        return status.equals(PAID);
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDealId() {
        return dealId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalPrice() {
        return this.totalPrice;
    }

    public long getDealValidDate() {
        return dealValidDate;
    }

    public void setDealValidDate(long dealValidDate) {
        this.dealValidDate = dealValidDate;
    }

    public void setSbp(QrCodeData sbp) {
        this.sbp = sbp;
    }

    public QrCodeData getSbp() {
        return sbp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MyPurchase purchase = (MyPurchase) o;
        // Two purchases are equal when their ids are equal, whatever their status or prices. When
        // both ids are null they are equal too.
        if (id != null) return id.equals(purchase.id);
        else return purchase.id == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
        if (id != null)
            return id.hashCode();

        return 0;
    }

    public boolean isOverdue() {
        // dealValidDate is in seconds, like expireDate. With the default 0 the deal reads as
        // overdue, while a value of now plus 3600 seconds reads as not overdue.
        return new Date(getDealValidDate()*1000).before(new Date());
    }

    public boolean isCanceled() {
        return status.equals(CANCELED);
    }

    public boolean isWaitingApprove() {
        return status.equals(RETURNED);
    }
}
