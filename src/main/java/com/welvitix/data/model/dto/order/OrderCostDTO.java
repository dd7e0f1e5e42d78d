/*
 * Carries the computed cost of an order: current sum, original sum, promo discount, the applied
 * promo code and an optional cashback percentage. It has no Gson annotations and is filled only
 * through its constructor, with getters and no setters.
 */
package com.welvitix.data.model.dto.order;

import com.welvitix.data.model.dto.promocode.PromoCodeDTO;

public class OrderCostDTO {

    /**
     * The three amounts are stored as given, and nothing here checks that the discount equals
     * purchaseSumOriginal minus purchaseSum.
     */
    private int purchaseSum;

    private int purchaseSumOriginal;

    private int promoDiscountValue;

    /**
     * Can be null when no promo code applies; the constructor does not check.
     */
    private PromoCodeDTO promoCode;

    /**
     * A boxed Integer, so null can mean there is no cashback value, unlike the primitive int
     * amounts.
     */
    private Integer cashbackPromoPercentValue;

    public OrderCostDTO(int purchaseSum, int purchaseSumOriginal, int promoDiscountValue, PromoCodeDTO promoCode, Integer cashbackPromoPercentValue) {
        this.purchaseSum = purchaseSum;
        this.purchaseSumOriginal = purchaseSumOriginal;
        this.promoDiscountValue = promoDiscountValue;
        this.promoCode = promoCode;
        this.cashbackPromoPercentValue = cashbackPromoPercentValue;
    }

    public int getPurchaseSum() {
        return purchaseSum;
    }

    public int getPurchaseSumOriginal() {
        return purchaseSumOriginal;
    }

    public int getPromoDiscountValue() {
        return promoDiscountValue;
    }

    public PromoCodeDTO getPromoCode() {
        return promoCode;
    }

    public Integer getCashbackPromoPercentValue() {
        return cashbackPromoPercentValue;
    }

}
