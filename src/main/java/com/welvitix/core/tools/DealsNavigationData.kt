/*
 * Serializable bundle of deal-screen flags, a price label, optional coupon info and an email;
 * every field has a default.
 */
package com.welvitix.core.tools

import com.welvitix.common.model.purchase.FreeCouponInfo
import java.io.Serializable

class DealsNavigationData(
    val isNeedToShowRoomPrices: Boolean = false,
    val isHotel: Boolean = false,
    val isFreeDeal: Boolean = false,
    val priceLabel: String = "",
    val freeCouponInfo: FreeCouponInfo? = null,
    val notAuthUserMail: String = ""
) : Serializable
