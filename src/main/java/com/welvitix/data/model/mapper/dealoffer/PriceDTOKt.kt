package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Price
import com.welvitix.data.model.dto.dealoffer.PriceDTO

/**
 * Uses the price's own validDatePrice as its valid date.
 */
fun PriceDTO.toPrice(): Price {
    return toPrice(this.validDatePrice)
}

fun PriceDTO.toPrice(overrideValidDate: Long): Price {
    // couponsQuantity is filled from quantity; validDatePrice comes from the argument, not from
    // the DTO's validDatePrice.
    return Price(
        id = id,
        name = name,
        originalPrice = originalPrice,
        couponLimit = couponLimit,
        couponsLeft = couponsLeft,
        discount = discount,
        specialPrice = specialPrice,
        couponsQuantity = quantity,
        description = description,
        validDatePrice = overrideValidDate,
        isBookingAvailable = this.isBookingAvailable,
    )
}
