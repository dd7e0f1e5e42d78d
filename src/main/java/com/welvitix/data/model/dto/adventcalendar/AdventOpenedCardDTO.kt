/*
 * Describes a day card's opened face: an image link, discount texts, an optional promo code and
 * bottom text.
 */
package com.welvitix.data.model.dto.adventcalendar

import com.google.gson.annotations.SerializedName

data class AdventOpenedCardDTO(
	@SerializedName("image") val imageLink: String,
	@SerializedName("textTopDiscount") val topDiscount: String,
	@SerializedName("textTopDiscounter") val topDiscounter: String,
	@SerializedName("hasPromocode") val hasPromoCode: Boolean,
	@SerializedName("promocode") val promoCode: String? = null,
	@SerializedName("hasTextBottom") val hasBottomText: Boolean,
	@SerializedName("textBottom") val bottomText: String?
)
