package com.welvitix.common.model.order

import com.welvitix.common.model.promocode.PromoCode
import java.io.Serializable

/**
 * Cost of an order as the server counts it: the sum to pay, the sum before promo discounts, the
 * promo discount and the promo code it came from.
 */
data class OrderCost(
    val purchaseSum: Int,
    val purchaseSumOriginal: Int,
    val promoDiscountValue: Int = 0,
    val promoCode: PromoCode? = null,
    val cashbackPromoPercentValue: Int? = null
) : Serializable
