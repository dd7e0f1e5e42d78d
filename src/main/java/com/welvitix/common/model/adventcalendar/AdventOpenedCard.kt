/*
 * Card data for an opened day, where promo code and bottom text are optional.
 */
package com.welvitix.common.model.adventcalendar

data class AdventOpenedCard(
    val imageLink: String,
    val discount: String,
    val discounter: String,
    val promoCode: String? = null,
    val bottomText: String? = null,
)
