/*
 * Immutable snapshot of an order's cost: the current and original purchase sums and a promo
 * discount value, all ints, plus an optional cashback percentage. Every value is set in the
 * constructor and only read afterwards.
 */
package com.welvitix.data.model.dbo.checkout;

public class OrderCostDbo {
    private int purchaseSum;
    private int purchaseSumOriginal;
    private int promoDiscountValue;
    /**
     * Integer rather than int, so it can be null when no cashback value is supplied.
     */
    private Integer cashbackPromoPercentValue;

    public OrderCostDbo(int purchaseSum, int purchaseSumOriginal, int promoDiscountValue, Integer cashbackPromoPercentValue) {
        this.purchaseSum = purchaseSum;
        this.purchaseSumOriginal = purchaseSumOriginal;
        this.promoDiscountValue = promoDiscountValue;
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

    public Integer getCashbackPromoPercentValue() {
        return cashbackPromoPercentValue;
    }
}
