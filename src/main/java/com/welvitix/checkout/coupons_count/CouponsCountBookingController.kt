/*
 * Builds an Epoxy list for a booking form: a collapsible header, a place picker, a person picker,
 * a date picker, time slot cells and name and phone fields. The host must call setData first to
 * fill the lateinit state, then setSlots, because nothing is drawn while bookingSlots is null.
 * Each user choice updates private fields and requests a rebuild. A change of place, person or
 * date clears the slots and calls updateSlotsListener with the place uuid, person uuid and date in
 * seconds, and the host answers through setSlots. requestBookingFieldsData reads the current
 * choices out as one value.
 */
package com.welvitix.checkout.coupons_count

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.welvitix.checkout.R
import com.welvitix.checkout.coupons_count.view.BookingDatePickerViewModel_
import com.welvitix.checkout.coupons_count.view.BookingExpandableHeaderViewModel_
import com.welvitix.checkout.coupons_count.view.BookingExpandableItemViewModel_
import com.welvitix.checkout.coupons_count.view.BookingFieldsData
import com.welvitix.checkout.coupons_count.view.BookingHeaderViewModel_
import com.welvitix.checkout.coupons_count.view.BookingPersonalDataViewModel_
import com.welvitix.checkout.coupons_count.view.BookingSeparatorViewModel_
import com.welvitix.checkout.coupons_count.view.BookingTimeHeaderViewModel_
import com.welvitix.checkout.coupons_count.view.BookingTimeViewModel_
import com.welvitix.common.model.booking.BookingInfo
import com.welvitix.common.model.booking.Branch
import com.welvitix.common.model.booking.Employee
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * updateSlotsListener receives the place uuid, the employee uuid and the selected day as epoch
 * seconds.
 */
class CouponsCountBookingController(
    private val updateSlotsListener: (String, String, Long) -> Unit
) : EpoxyController() {

    /**
     * Gives each time cell one grid span instead of the model's default span, so several cells can
     * share a row.
     */
    object OneSpanSizeOverride : EpoxyModel.SpanSizeOverrideCallback {
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return 1
        }
    }

    /**
     * Keys are employee uuids; values are available days as epoch seconds, which are multiplied by
     * 1000 wherever a Date is needed.
     */
    private lateinit var bookingDays: Map<String, List<Long>>
    private lateinit var fioText: String
    private lateinit var phoneText: String
    private lateinit var bookingInfo: BookingInfo
    private lateinit var placeItem: Branch
    private lateinit var personItem: Employee
    /**
     * Epoch seconds of the chosen day, or 0 when the chosen employee has no days.
     */
    private var selectedDate: Long = 0L
    /**
     * Null means no time slot is chosen; otherwise it is the slot value in epoch seconds.
     */
    private var selectedTime: Long? = null
    private var expandedPlace = false
    private var expandedPerson = false
    private var closed = false
    /**
     * Null until the first setSlots call, which keeps the whole list empty. An empty list shows
     * the form without any time cells.
     */
    private var bookingSlots: List<Long>? = null


    /**
     * Reads the lateinit fields, so it must not see non-null bookingSlots before setData has run.
     */
    override fun buildModels() {
        if (bookingSlots != null) {
            add(BookingHeaderViewModel_()
                .id("coupons_count_booking_header")
                .closed(closed)
                .closeListener {
                    setClosed(closed.not())
                }
            )
            // A closed form keeps only its header; setClosed has already collapsed both pickers.
            if (closed) return
            add(
                BookingExpandableHeaderViewModel_()
                    .id("coupons_count_booking_place_header")
                    .expended(expandedPlace)
                    .listener {
                        setExpandedPlace(expandedPlace.not())
                    }
                    .headerText(R.string.booking_place)
                    .text(placeItem.title)
            )
            if (expandedPlace) {
                bookingInfo.branches.forEach { branch ->
                    add(
                        BookingExpandableItemViewModel_()
                            .id("expandable_item_view$branch")
                            .text(branch.title)
                            .selected(placeItem == branch)
                            .listener {
                                // Takes the new branch's first employee, so each branch needs at
                                // least one employee or indexing throws. Their first available day
                                // becomes the date, or 0 if they have none.
                                val day = bookingDays[branch.employee[0].uuid]?.let {
                                    it.firstOrNull()
                                } ?: 0
                                selectedDate = day
                                // Clears the old slots so no cells from the previous place stay
                                // visible while the host loads new ones.
                                setBookingSlots(emptyList())
                                placeItem = branch
                                personItem = branch.employee[0]
                                setExpandedPlace(false)
                                setSelectedTime(null)
                                // Runs after placeItem and personItem are updated, so the host
                                // gets the new ids.
                                updateSlotsListener.invoke(placeItem.uuid, personItem.uuid, selectedDate)
                            }
                    )
                }
            }
            // A single employee is chosen implicitly, so the person picker appears only when there
            // are two or more.
            if (placeItem.employee.size > 1) {
                add(
                    BookingExpandableHeaderViewModel_()
                        .id("coupons_count_booking_person_header")
                        .expended(expandedPerson)
                        .listener {
                            setExpandedPerson(expandedPerson.not())
                        }
                        .headerText(R.string.booking_person)
                        .text("${personItem.firstName}  ${personItem.lastName}")
                )
                if (expandedPerson) {
                    placeItem.employee.forEach { employee ->
                        add(
                            BookingExpandableItemViewModel_()
                                .id("expandable_item_view$employee")
                                .text("${employee.firstName}  ${employee.lastName}")
                                .selected(personItem.uuid == employee.uuid)
                                .listener {
                                    // Same reset as a place change, but placeItem stays and only
                                    // the employee changes.
                                    val day = bookingDays[employee.uuid]?.let {
                                        it.firstOrNull()
                                    } ?: 0
                                    selectedDate = day
                                    setBookingSlots(emptyList())
                                    personItem = employee
                                    setExpandedPerson(false)
                                    setSelectedTime(null)
                                    updateSlotsListener.invoke(placeItem.uuid, personItem.uuid, selectedDate)
                                }
                        )
                    }
                }
            }
            // The id includes both uuids, so a new place or employee gives the picker a new model
            // id.
            add(BookingDatePickerViewModel_()
                .id("booking_datepicker_view{${personItem.uuid} ${placeItem.uuid}")
                .days(
                    bookingDays[personItem.uuid]?.map { value ->
                        Date(value * 1000)
                    }?.toSet() ?: emptySet()
                )
                .day(bookingDays[personItem.uuid]?.indexOfFirst {
                    selectedDate == it
                } ?: 0)
                .listener { l ->
                    selectedDate = l / 1000
                    setSelectedTime(null)
                    setBookingSlots(emptyList())
                    updateSlotsListener.invoke(placeItem.uuid, personItem.uuid, selectedDate)
                }
            )
            add(BookingTimeHeaderViewModel_()
                .id("booking_time_header"))
            bookingSlots?.let { slots ->
                if (slots.isEmpty())
                    // With no slots, the time header is still shown but no cells are added.
                    return@let
                slots.forEach { slot: Long ->
                    val tz = TimeZone.getTimeZone("Europe/Moscow")
                    val calendar = Calendar.getInstance(tz)
                    calendar.timeInMillis = slot * 1000
                    add(
                        BookingTimeViewModel_()
                            .id("booking_time_view_$slot")
                            .value("${"%02d".format(calendar.get(Calendar.HOUR_OF_DAY))}:${"%02d".format(calendar.get(Calendar.MINUTE))}")
                            .listener {
                                // Choosing a slot only marks it; it does not notify the host.
                                setSelectedTime(slot)
                            }
                            .selected(selectedTime == slot)
                            .spanSizeOverride(OneSpanSizeOverride)
                    )
                }
            }
            add(
                BookingPersonalDataViewModel_()
                    .id("booking_personal_data")
                    .phone(phoneText)
                    .name(fioText)
                    .phoneListener { phone ->
                        phoneText = phone
                    }
                    .fioListener { fio ->
                        fioText = fio
                    }
            )
            add(
                BookingSeparatorViewModel_()
                    .id("booking_separator")
            )
        }
    }

    /**
     * Each private setter stores its value and then requests a rebuild, so any state change is
     * reflected in the list.
     */
    private fun setBookingSlots(value: List<Long>?) {
        bookingSlots = value
        requestModelBuild()
    }

    private fun setExpandedPlace(value: Boolean) {
        expandedPlace = value
        requestModelBuild()
    }

    private fun setExpandedPerson(value: Boolean) {
        expandedPerson = value
        requestModelBuild()
    }

    private fun setClosed(value: Boolean) {
        closed = value
        // Closing also collapses both pickers, so reopening shows them collapsed.
        if (closed) {
            setExpandedPerson(false)
            setExpandedPlace(false)
        }
        requestModelBuild()
    }

    private fun setSelectedTime(value: Long?) {
        selectedTime = value
        requestModelBuild()
    }

    /**
     * Must run before any slots arrive, since buildModels reads every lateinit field it sets.
     */
    fun setData(bookingInfo: BookingInfo,
                bookingDays: Map<String, List<Long>>,
                name: String,
                phone: String
    ) {
        this.fioText = name
        this.phoneText = phone
        this.bookingDays = bookingDays
        this.bookingInfo = bookingInfo
        // Starts on the first branch and its first employee, so branches and that employee list
        // must be non-empty or first() throws.
        personItem = bookingInfo.branches.first().employee.first()
        placeItem = bookingInfo.branches.first()
        // Picks the first available day of that employee, or 0 when they have none.
        selectedDate = bookingDays[personItem.uuid]?.firstOrNull() ?: 0
        requestModelBuild()
    }

    /**
     * Receives the host's answer to updateSlotsListener and makes the list visible on the first
     * call.
     */
    fun setSlots(bookingSlots: List<Long>) {
        setBookingSlots(bookingSlots)
        requestModelBuild()
    }

    /**
     * time is null until a slot is picked. employeeName uses the same two-space format as the
     * person header.
     */
    fun requestBookingFieldsData(): BookingFieldsData {
        return BookingFieldsData(
            closed = closed,
            placeId = placeItem.uuid,
            employeeId = personItem.uuid,
            fullName = fioText,
            phoneNumber = phoneText,
            time = selectedTime,
            placeName = placeItem.title,
            employeeName = "${personItem.firstName}  ${personItem.lastName}"
        )
    }
}
