/*
 * Holds a calendar day's date string, opened flag and numeric status and type codes from JSON.
 */
package com.welvitix.data.model.dto.adventcalendar

import com.google.gson.annotations.SerializedName

data class AdventCalendarDayDataDTO(
	@SerializedName("date") val date: String,
	@SerializedName("isOpened") val isOpened: Boolean,
	@SerializedName("dayStatus") val status: Int,
	@SerializedName("dayType") val type: Int
)
