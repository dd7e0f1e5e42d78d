/*
 * Maps an order cost DTO to OrderCost, passing the sums, promo discount and cashback percent
 * through unchanged and converting the promo code with toPromoCode.
 */
package com.welvitix.data.model.mapper.order

import com.welvitix.common.model.order.OrderCost
import com.welvitix.data.model.dto.order.OrderCostDTO
import com.welvitix.data.model.mapper.promocode.toPromoCode

fun OrderCostDTO.toOrderCost(): OrderCost {
    return OrderCost(
        purchaseSum = purchaseSum,
        purchaseSumOriginal = purchaseSumOriginal,
        promoDiscountValue = promoDiscountValue,
        promoCode = promoCode.toPromoCode(),
        cashbackPromoPercentValue = cashbackPromoPercentValue
    )
}
