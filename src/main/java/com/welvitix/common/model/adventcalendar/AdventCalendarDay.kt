/*
 * State of one calendar day, with optional opened and closed cards that both default to null.
 */
package com.welvitix.common.model.adventcalendar

data class AdventCalendarDay(
    val date: String,
    val isOpened: Boolean,
    val status: AdventCalendarDayStatus,
    val type: Int,

    val openedCard: AdventOpenedCard? = null,
    val closedCard: AdventClosedCard? = null
)
