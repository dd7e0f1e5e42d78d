/*
 * Declares storage of booking results per purchase, saved under a Long id and read back by String
 * id.
 */
package com.welvitix.data.storage.booking

import com.welvitix.common.model.booking.BookingResult

interface BookingStorage {
    fun saveBookingResult(purchaseId: Long, result: BookingResult)
    fun getBookingResult(purchaseId: String): BookingResult?
    fun clear()
}
