/*
 * Maps a network coupon info result to the common FreeCouponInfo, keeping only its description.
 */
package com.welvitix.data.model.mapper

import com.welvitix.common.model.purchase.FreeCouponInfo
import com.welvitix.data.net.result.FreeCouponInfoResult

internal fun FreeCouponInfoResult.toFreeCouponInfo() = FreeCouponInfo(description)
