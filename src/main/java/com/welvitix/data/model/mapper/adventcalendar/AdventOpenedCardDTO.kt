/*
 * Maps an opened advent card DTO to its common model, renaming topDiscount and topDiscounter to
 * discount and discounter.
 */
package com.welvitix.data.model.mapper.adventcalendar

import com.welvitix.common.model.adventcalendar.AdventOpenedCard
import com.welvitix.data.model.dto.adventcalendar.AdventOpenedCardDTO

fun AdventOpenedCardDTO.toAdventOpenedCard(): AdventOpenedCard {
    // Promo code and bottom text become null when hasPromoCode or hasBottomText is false, even if
    // the DTO holds text.
    return AdventOpenedCard(
        imageLink = imageLink,
        discount = topDiscount,
        discounter = topDiscounter,
        promoCode = if (hasPromoCode) promoCode else null,
        bottomText = if (hasBottomText) bottomText else null,
    )
}
