/*
 * A promo code with its numeric type; description, title and both dates, kept as strings, may be
 * null.
 */
package com.welvitix.common.model.promocode

import java.io.Serializable

data class PromoCode(
    val code: String,
    val description: String?,
    val title: String?,
    val issueDate: String?,
    val expireDate: String?,
    val type: Int
) : Serializable
