/*
 * Wraps a single info string and implements java.io.Serializable.
 */
package com.welvitix.common.model.purchase

import java.io.Serializable

data class FreeCouponInfo(
    val info: String,
) : Serializable
