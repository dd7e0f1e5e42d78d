/*
 * Groups a service id, a Long maximum record time and Branch values.
 */
package com.welvitix.common.model.booking

data class BookingInfo(
    val maxRecordTime: Long,
    val serviceId: String,
    val branches: List<Branch>
)
