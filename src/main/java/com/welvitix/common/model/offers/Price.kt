package com.welvitix.common.model.offers

import java.io.Serializable
import java.util.Date

/**
 * One price option of a deal offer. All values default, so Room can build it empty and fill it
 * through the setters.
 */
data class Price(
    var id: String = "",
    var name: String? = null,
    var originalPrice: Float? = null,
    var couponLimit: Float? = null,
    var couponsLeft: Float? = null,
    var discount: Float? = null,
    var specialPrice: Float? = null,
    var couponsQuantity: Int = 0,
    var description: String? = null,
    var validDatePrice: Long = 0,
    var purchasesCount: Int? = null,
    var isBookingAvailable: Boolean = false
) : Serializable {

    /**
     * Original price less the discount percent.
     */
    val priceWithDiscount: Float
        get() = (originalPrice ?: 0f) * (100f - (discount ?: 0f)) / 100f

    /**
     * What the buyer saves against the original price.
     */
    val economyPrice: Float
        get() = (originalPrice ?: 0f) - priceWithDiscount

    /**
     * A price can be bought while its valid date (0 for none) has not passed and, when coupons are
     * limited, some are left.
     */
    val isActive: Boolean
        get() = (validDatePrice == 0L || validDatePrice >= Date().time) &&
            ((couponLimit ?: 0f) == 0f || (couponsLeft ?: 0f) > 0f)
}
