/*
 * One price option inside a price group, parsed by Gson: id, name, several money and coupon
 * figures, a quantity, a description, a validity timestamp and a booking flag. The money and
 * coupon fields are boxed Floats, so a key missing from the JSON reads back as null. quantity,
 * validDatePrice and isBookingAvailable fall back to 0 or false instead.
 */
package com.welvitix.data.model.dto.dealoffer;

import com.google.gson.annotations.SerializedName;

public class PriceDTO {

    @SerializedName("id")
    private String  id;

    @SerializedName("name")
    private String  name;

    /**
     * A caller unboxing these Floats must check for null first, or unboxing throws
     * NullPointerException.
     */
    @SerializedName("original_price")
    private Float   originalPrice;

    @SerializedName("coupone_limit")
    private Float   couponLimit;

    @SerializedName("coupons_left")
    private Float   couponsLeft;

    @SerializedName("discount")
    private Float   discount;

    @SerializedName("special_price")
    private Float   specialPrice;

    @SerializedName("quantity")
    private int     quantity;

    @SerializedName("description")
    private String  description;

    @SerializedName("valid_date_price")
    private long    validDatePrice;

    @SerializedName("is_booking_available")
    private boolean isBookingAvailable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getOriginalPrice() {
        return originalPrice;
    }

    public Float getCouponLimit() {
        return couponLimit;
    }

    public Float getCouponsLeft() {
        return couponsLeft;
    }

    public Float getDiscount() {
        return discount;
    }

    public Float getSpecialPrice() {
        return specialPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public long getValidDatePrice() {
        return validDatePrice;
    }

    public boolean getIsBookingAvailable() {
        return isBookingAvailable;
    }

}
