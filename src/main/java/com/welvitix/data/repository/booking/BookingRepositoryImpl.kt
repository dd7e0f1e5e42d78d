/*
 * Gives the booking flow its remote calls and its local result storage. Slot, reserve and confirm
 * calls choose a Frendi or regular endpoint through isFrendiFlavor(). Booking info and days always
 * use the regular endpoint. Each call goes through composeResponseBodyV4 before its value is
 * extracted. Booking results are saved and read per purchase through BookingStorage. A successful
 * slot confirmation wipes that storage.
 */
package com.welvitix.data.repository.booking

import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.BookingResult
import com.welvitix.common.repository.BookingRepository
import com.welvitix.data.model.isFrendiFlavor
import com.welvitix.data.model.mapper.booking.toBookingInfo
import com.welvitix.data.net.api.BookingApiV4
import com.welvitix.data.net.request.BookingConfirmRequest
import com.welvitix.data.net.request.BookingReserveRequest
import com.welvitix.data.net.request.BookingSlotsRequest
import com.welvitix.data.storage.booking.BookingStorage
import com.welvitix.data.utils.composeResponseBodyV4

import io.reactivex.Single

class BookingRepositoryImpl(
    private val api: BookingApiV4,
    private val bookingStorage: BookingStorage
) : BookingRepository {

    /**
     * Has no flavor branch, so both flavors hit the same endpoint.
     */
    override fun getBookingInfo(priceId: Int): Single<BookingInfo> {
        return api
            .getBookingInfo(priceId)
            .composeResponseBodyV4()
            .map { dto -> dto.toBookingInfo() }
    }

    override fun getBookingSlots(
        branchId: String,
        employeeId: String,
        priceId: Long,
        timeStart: Long
    ): Single<List<Long>> {
        // The request is built once before the flavor check, so both endpoints receive identical
        // fields.
        val request = BookingSlotsRequest(
            branchId = branchId,
            employeeId = employeeId,
            priceId = priceId,
            timeStart = timeStart
        )
        return (
            if (isFrendiFlavor()) {
                api.getBookingSlotsFrendi(request)
            } else {
                api.getBookingSlots(request)
            }
            )
            .composeResponseBodyV4()
            .map { it.slots }
    }

    override fun getBookingDays(serviceId: Long): Single<Map<String, List<Long>>> {
        return api
            .getBookingDays(serviceId)
            .composeResponseBodyV4()
            .map { days ->
                // Flattens the nested maps into a single map of key to timestamps
                (days as Map<String, Any>)
                    .flatMap { day1 ->
                        (day1.value as Map<String, List<Number>>)
                            .map { day2 -> day2.key to day2.value.map { it.toDouble().toLong() }.toMutableList() }
                    }.toMap()
            }
    }

    /**
     * recordDateTime is sent as the request's recordDateTime field; the returned string comes
     * straight from the response body.
     */
    override fun reserveSlot(
        priceId: Long,
        branchId: String,
        employeeId: String,
        fullName: String,
        phoneNumber: String,
        recordDateTime: Long,
        purchaseId: Long
    ): Single<String> {
        val request = BookingReserveRequest(
            priceId = priceId,
            branchId = branchId,
            employeeId = employeeId,
            fullName = fullName,
            phoneNumber = phoneNumber,
            recordDateTime = recordDateTime,
            purchaseId = purchaseId
        )
        return (
            if (isFrendiFlavor()) {
                api.reserveSlotFrendi(request)
            } else {
                api.reserveSlot(request)
            }
            )
            .composeResponseBodyV4()
    }

    /**
     * Delegates to the same clear() that a successful confirmReserveSlot triggers.
     */
    override fun clearBookingStorage() {
        bookingStorage.clear()
    }

    override fun saveBookingResult(purchaseId: Long, result: BookingResult) {
        bookingStorage.saveBookingResult(purchaseId, result)
    }

    /**
     * The purchase id is a String here, though saveBookingResult takes a Long. Any conversion
     * between the two is left to BookingStorage.
     */
    override fun getBookingResult(purchaseId: String): BookingResult? {
        return bookingStorage.getBookingResult(purchaseId)
    }

    /**
     * Sends the record id together with the purchase id and emits the response's result flag.
     * doOnSuccess clears BookingStorage on every successful emission, even when the flag is false.
     * Saved booking results are therefore gone after any non-error confirmation.
     */
    override fun confirmReserveSlot(purchaseId: Long, recordId: String): Single<Boolean> {
        return (
            if (isFrendiFlavor()) {
                api.confirmReserveSlotFrendi(BookingConfirmRequest(recordId, purchaseId))
            } else {
                api.confirmReserveSlot(BookingConfirmRequest(recordId, purchaseId))
            }
            )
            .composeResponseBodyV4()
            .map { it.result }
            .doOnSuccess { bookingStorage.clear() }
    }
}
