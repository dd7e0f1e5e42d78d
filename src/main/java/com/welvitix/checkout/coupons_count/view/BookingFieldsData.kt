/*
 * Holds a booking form's values; only time may be null.
 */
package com.welvitix.checkout.coupons_count.view

data class BookingFieldsData(
    val closed: Boolean,
    val placeId: String,
    val employeeId: String,
    val fullName: String,
    val phoneNumber: String,
    val time: Long?,
    val placeName: String,
    val employeeName: String
)
