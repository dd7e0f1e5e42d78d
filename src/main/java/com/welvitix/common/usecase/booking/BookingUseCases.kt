/*
 * Passes booking and river-event requests through to BookingRepository and RiverRepository. Most
 * methods return the repository's stream unchanged; the river calls first convert string ids to
 * the integers those calls take. confirmReserveSlot is the one step with its own logic: it reads
 * the booking result already held for a purchase and sends its recordId for confirmation, so such
 * a result must exist beforehand.
 */
package com.welvitix.common.usecase.booking

import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.BookingResult
import com.welvitix.common.model.river.RiverFreeSlots
import com.welvitix.common.repository.BookingRepository
import com.welvitix.common.repository.river.RiverRepository
import com.welvitix.core.extensions.or0

import io.reactivex.Single

import javax.inject.Inject

class BookingUseCases @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val riverRepository: RiverRepository
) {

    fun getBookingInfo(priceId: Int): Single<BookingInfo> = bookingRepository.getBookingInfo(priceId)

    fun getSlots(
        branchId: String,
        employeeId: String,
        priceId: Long,
        timeStart: Long
    ) = bookingRepository.getBookingSlots(branchId, employeeId, priceId, timeStart)

    fun getDays(serviceId: Long) = bookingRepository.getBookingDays(serviceId)

    /**
     * A non-numeric riverEventId makes toInt throw NumberFormatException on the calling thread,
     * before any Single is returned. A non-numeric dealOfferPriceId instead becomes null, which
     * or0 then handles.
     */
    fun getRiverSlots(riverEventId: String, timeStart: Long, dealOfferPriceId: String): Single<List<RiverFreeSlots>> {
        return riverRepository.getRiverFreeSlots(riverEventId.toInt(), timeStart, dealOfferPriceId.toIntOrNull().or0())
    }

    /**
     * Unlike getRiverSlots, both ids here go through toIntOrNull().or0(), so a malformed event id
     * does not throw.
     */
    fun getRiverAvailableDays(eventId: String, dealOfferPriceId: String): Single<List<Long>> {
        return riverRepository.getRiverAvailableDays(eventId.toIntOrNull().or0(), dealOfferPriceId.toIntOrNull().or0())
    }

    fun saveBookingResult(purchaseId: Long, bookingResult: BookingResult) =
        bookingRepository.saveBookingResult(purchaseId, bookingResult)

    fun reserveSlot(
        priceId: Long,
        branchId: String,
        employeeId: String,
        fullName: String,
        phoneNumber: String,
        recordDateTime: Long,
        purchaseId: Long
    ) = bookingRepository.reserveSlot(
        priceId,
        branchId,
        employeeId,
        fullName,
        phoneNumber,
        recordDateTime,
        purchaseId
    )

    fun confirmReserveSlot(purchaseId: String): Single<Pair<Boolean, BookingResult?>> {
        val bookingResult = bookingRepository.getBookingResult(purchaseId)
        // Without a stored result, no server call is made and the caller gets (false, null).
        if (bookingResult == null) return Single.just(Pair(false, bookingResult))
        // purchaseId must parse as a Long or toLong throws. The server's boolean is paired with
        // the stored result: a confirmation of purchase "42" that emits true yields Pair(true,
        // thatResult).
        return bookingRepository.confirmReserveSlot(purchaseId.toLong(), bookingResult.recordId).map {
            Pair(it, bookingResult)
        }
    }
}
