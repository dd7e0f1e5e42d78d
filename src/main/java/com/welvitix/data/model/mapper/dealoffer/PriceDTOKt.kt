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
    // maxQuantity is filled from quantity, so the two start equal; validDate comes from the
    // argument, not from validDatePrice.
    return Price(
        id = id,
        name = name,
        originalPrice = originalPrice,
        couponLimit = couponLimit,
        couponsLeft = couponsLeft,
        discount = discount,
        specialPrice = specialPrice,
        quantity = quantity,
        description = description,
        validDate = overrideValidDate,
        maxQuantity = quantity,
        isBookingAvailable = this.isBookingAvailable,
    )
}
