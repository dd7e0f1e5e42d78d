/*
 * Immutable price record whose fields are all nullable and default to null, so callers may set any
 * subset by name.
 */
package com.welvitix.data.model.dbo.checkout

data class PriceDbo(
    val id: String? = null,
    val name: String? = null,
    val originalPrice: Float? = null,
    val couponLimit: Float? = null,
    val couponsLeft: Float? = null,
    val discount: Float? = null,
    val specialPrice: Float? = null,
    val couponsQuantity: Int? = null,
    val description: String? = null,
    val validDatePrice: Long? = null,
    val purchasesCount: Int? = null,
    val isBookingAvailable: Boolean? = null,
)
