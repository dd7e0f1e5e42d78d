/*
 * Contract for service booking: querying available days and slots, reserving and then confirming a
 * slot, and keeping booking results in local storage.
 */
package com.welvitix.common.repository

import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.BookingResult
import io.reactivex.Single

interface BookingRepository {
    fun getBookingSlots(
        branchId: String,
        employeeId: String,
        priceId: Long,
        timeStart: Long
    ): Single<List<Long>>

    /**
     * Takes only a serviceId and returns a map from String keys to lists of Long values.
     */
    fun getBookingDays(
        serviceId: Long
    ): Single<Map<String, List<Long>>>

    fun reserveSlot(
        priceId: Long,
        branchId: String,
        employeeId: String,
        fullName: String,
        phoneNumber: String,
        recordDateTime: Long,
        purchaseId: Long,
    ): Single<String>

    fun confirmReserveSlot(
        purchaseId: Long,
        recordId: String
    ): Single<Boolean>

    fun saveBookingResult(
        purchaseId: Long,
        result: BookingResult
    )

    /**
     * Synchronous, unlike the remote calls, and returns null when no result is available.
     */
    fun getBookingResult(purchaseId: String): BookingResult?
    fun clearBookingStorage()
    fun getBookingInfo(priceId: Int): Single<BookingInfo>
}
