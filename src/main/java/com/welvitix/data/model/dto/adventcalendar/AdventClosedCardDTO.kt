/*
 * Describes a day card's closed face: background color, optional texts, an image link and an
 * optional button.
 */
package com.welvitix.data.model.dto.adventcalendar

import com.google.gson.annotations.SerializedName

data class AdventClosedCardDTO(
	@SerializedName("bgcolorStart") val backgroundColor: String,
	@SerializedName("hasTextTop") val hasTopText: Boolean,
	@SerializedName("textTop") val topText: String? = null,
	@SerializedName("image") val imageLink: String,
	@SerializedName("textBottom") val bottomText: String? = null,
	@SerializedName("hasButton") val hasButton: Boolean,
	@SerializedName("buttonText") val buttonText: String? = null
)
