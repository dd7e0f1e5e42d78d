/*
 * Maps a DealPriceDTO to the domain DealPrice by position, so the fourteen arguments must stay in
 * the order of DealPrice's constructor parameters.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.DealPrice
import com.welvitix.data.model.dto.dealoffer.DealPriceDTO

fun DealPriceDTO.toDealPrice(): DealPrice = DealPrice(
    id,
    title,
    originalPrice,
    discount,
    discountedPrice,
    isOverdue,
    validDate,
    countPurchases,
    isBooking,
    isBlocked,
    maxCoupone,
    qnt,
    isActiveElement,
    isMirCashbackParticipant
)
