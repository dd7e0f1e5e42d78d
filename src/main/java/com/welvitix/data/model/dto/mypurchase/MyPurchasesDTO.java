/*
 * Holds one purchase as parsed by Gson: status, date, prices, gift flag, coupon count, the coupons
 * themselves and an optional sbp block. It sits between a deal (MyPurchaseDealsDTO or its price
 * groups) and the individual MyCouponsDTO entries, and exposes only getters.
 */
package com.welvitix.data.model.dto.mypurchase;

import com.welvitix.data.model.dto.payment.QrCodeDataDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPurchasesDTO {

    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("purchase_date")
    private int purchaseDate;
    /**
     * total_price arrives as a string, while coupone_price and coupone_count are ints.
     */
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("coupone_price")
    private int couponPrice;
    /**
     * An int rather than a boolean, so callers must interpret its value themselves.
     */
    @SerializedName("is_gift")
    private int isGift;
    @SerializedName("has_returnable_coupons")
    private boolean hasReturnableCoupons;
    @SerializedName("coupone_count")
    private int couponCount;
    @SerializedName("river_ticket")
    private String riverTicket;
    /**
     * Null when the JSON has no coupons key; couponCount is a separate field and is not derived
     * from this list's size.
     */
    @SerializedName("coupons")
    private List<MyCouponsDTO> coupons;
    /**
     * Reuses the nested DataDto type from the payment package for the sbp sub-object.
     */
    @SerializedName("sbp")
    private QrCodeDataDto.DataDto sbp;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public int getPurchaseDate() {
        return purchaseDate;
    }

    public int getIsGift() {
        return isGift;
    }

    public boolean getHasReturnableCoupons() {
        return hasReturnableCoupons;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getRiverTicket() {
        return riverTicket;
    }

    public List<MyCouponsDTO> getCoupons() {
        return coupons;
    }

    public QrCodeDataDto.DataDto getSbp() {
        return sbp;
    }
}
