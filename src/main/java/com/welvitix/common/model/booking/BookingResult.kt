/*
 * Carries record id, place, employee and a Long visit time together.
 */
package com.welvitix.common.model.booking

data class BookingResult(
    val recordId: String,
    val place: String,
    val employee: String,
    val visitTime: Long
)
