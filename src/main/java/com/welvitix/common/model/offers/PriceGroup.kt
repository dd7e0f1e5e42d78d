/*
 * A titled set of prices with a valid date of its own; DealOffer reads prices across all groups.
 * minPrice drops the fraction, so a lowest discounted price of 199.9 gives 199.
 */
package com.welvitix.common.model.offers

import java.io.Serializable
import java.util.Date

data class PriceGroup(
    val title: String?,
    val prices: List<Price>,
    val validDate: Long
) : Serializable {

    /**
     * Lowest discounted price of the group, 0 for a group without prices.
     */
    val minPrice: Int
        get() = prices.minOfOrNull { it.priceWithDiscount }?.toInt() ?: 0

    /**
     * The group stays on sale until its valid date (0 for none) has passed.
     */
    val isActive: Boolean
        get() = validDate == 0L || validDate >= Date().time
}
