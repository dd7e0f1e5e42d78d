/*
 * Builds a PriceGroup from the DTO, converting every price; when the group's validDate is earlier
 * than the current time in epoch milliseconds, each price gets the group's date instead of its
 * own.
 */
package com.welvitix.data.model.mapper.dealoffer

import com.welvitix.common.model.offers.Price
import com.welvitix.common.model.offers.PriceGroup
import com.welvitix.data.model.dto.dealoffer.PriceGroupDTO
import java.util.Date

fun PriceGroupDTO.toPriceGroups(): PriceGroup {
    var prices: List<Price>
    // An expired group forces its own valid date onto every price
    if (this.validDate < Date().time) {
        val date = this.validDate
        prices = this.prices?.map { it.toPrice(date) } ?: emptyList()
    } else {
        // Otherwise each price keeps its own validDatePrice; a null prices list gives an empty
        // list in both branches.
        prices = this.prices?.map { it.toPrice() } ?: emptyList()
    }

    return PriceGroup(
        title = title,
        prices = prices,
        validDate = validDate
    )
}
