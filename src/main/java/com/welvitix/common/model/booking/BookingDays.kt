/*
 * Wraps one string-to-string map; data-class equality compares the map's entries.
 */
package com.welvitix.common.model.booking

data class BookingDays(
    val employeesDays: Map<String, String>
)
