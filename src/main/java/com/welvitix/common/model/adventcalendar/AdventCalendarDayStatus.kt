/*
 * Three possible positions of a calendar day: past, today or future.
 */
package com.welvitix.common.model.adventcalendar

enum class AdventCalendarDayStatus {
    PAST,
    TODAY,
    FUTURE
}
