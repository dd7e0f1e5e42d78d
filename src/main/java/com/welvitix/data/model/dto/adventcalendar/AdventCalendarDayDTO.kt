/*
 * Bundles one advent calendar day's data with optional opened and closed card views parsed from
 * JSON.
 */
package com.welvitix.data.model.dto.adventcalendar

import com.google.gson.annotations.SerializedName

data class AdventCalendarDayDTO(
	@SerializedName("dayData") val data: AdventCalendarDayDataDTO,
	@SerializedName("internalView") val openedCard: AdventOpenedCardDTO? = null,
	@SerializedName("externalView") val closedCard: AdventClosedCardDTO? = null
)
