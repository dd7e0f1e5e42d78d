/*
 * Builds the common advent calendar day from its DTO. The date, opened flag, status code and type
 * come from the nested data block. The two optional cards are converted first and then passed into
 * the model built inside that block.
 */
package com.welvitix.data.model.mapper.adventcalendar

import com.welvitix.common.model.adventcalendar.AdventCalendarDay
import com.welvitix.common.model.adventcalendar.AdventCalendarDayStatus
import com.welvitix.data.model.dto.adventcalendar.AdventCalendarDayDTO

fun AdventCalendarDayDTO.toAdventCalendarDay(): AdventCalendarDay {
    // The cards belong to the day DTO itself, not to its data block.
    val opened = this.openedCard?.toAdventOpenedCard()
    val closed = this.closedCard?.toAdventClosedCard()
    // Inside run, the names date, isOpened, status and type are looked up on data first.
    return data.run {
        AdventCalendarDay(
            date = date,
            isOpened = isOpened,
            status = when (status) {
                // Codes 0, 1 and 2 mean past, today and future; any other code, such as 7, falls
                // back to PAST.
                0 -> AdventCalendarDayStatus.PAST
                1 -> AdventCalendarDayStatus.TODAY
                2 -> AdventCalendarDayStatus.FUTURE
                else -> AdventCalendarDayStatus.PAST
            },
            type = type,
            openedCard = opened,
            closedCard = closed,
        )
    }
}

/**
 * Converts each DTO in order; an empty list gives an empty list.
 */
fun List<AdventCalendarDayDTO>.toAdventCalendarDayList(): List<AdventCalendarDay> {
    return map { it.toAdventCalendarDay() }
}
