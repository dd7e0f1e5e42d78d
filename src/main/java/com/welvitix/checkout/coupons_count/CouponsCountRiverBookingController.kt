/*
 * Builds an Epoxy list for choosing a booking time: a date picker, a time header, then one cell
 * per free slot of the chosen day. setData must run before any build, since buildModels reads the
 * lateinit day list. Picking a day clears the slots and the chosen slot and passes the day in
 * seconds to updateSlotsListener. setSlots refills the times, and a tapped time is kept for
 * requestRiverFreeSlot.
 */
package com.welvitix.checkout.coupons_count

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.welvitix.checkout.coupons_count.view.BookingDatePickerViewModel_
import com.welvitix.checkout.coupons_count.view.BookingTimeHeaderViewModel_
import com.welvitix.checkout.coupons_count.view.BookingTimeViewModel_
import com.welvitix.common.model.river.RiverFreeSlots
import java.util.Calendar
import java.util.Date

class CouponsCountRiverBookingController(
    private val updateSlotsListener: (Long) -> Unit) : EpoxyController() {

    private var selectedDate: Long = 0
    private var riverSlots: List<RiverFreeSlots>? = null
    private var selectedSlot: RiverFreeSlots? = null
    private lateinit var riverDays: List<Long>

    override fun buildModels() {
        // Day values are seconds and Date wants milliseconds, so 86400 becomes 86400000; a
        // selectedDate missing from riverDays gives index -1, which the picker's day setter
        // ignores.
        add(
            BookingDatePickerViewModel_()
                .id("river_datepicker_view{$selectedDate")
                .days(riverDays.map { Date(it * 1000) }.toSet())
                .day(riverDays.indexOfFirst { it == selectedDate })
                .listener {
                    // The picker reports milliseconds, the days are kept in seconds
                    selectedDate = (it / 1000)
                    // Clearing the old day's times before the request keeps stale slots from being
                    // shown or returned.
                    setSelectedSlot(null)
                    setRiverSlots(emptyList())
                    updateSlotsListener.invoke(selectedDate)
                }
        )
        add(
            BookingTimeHeaderViewModel_()
                .id("river_time_header")
        )
        if (riverSlots.isNullOrEmpty().not()) {
            riverSlots?.forEach {
                val timeZoneDate = Calendar.getInstance().apply {
                    time = Date(it.timestamp * 1000)
                }

                var minute = timeZoneDate.get(Calendar.MINUTE).toString()
                // Only the minute is padded: hour 9 and minute 5 show as 9:05.
                minute = if (minute.toInt() < 10) "0$minute" else minute

                add(
                    BookingTimeViewModel_()
                        .id("river_time_view_$it $")
                        .value("${timeZoneDate.get(Calendar.HOUR_OF_DAY)}:$minute")
                        .listener {
                            setSelectedSlot(it)
                        }
                        .selected(it == selectedSlot)
                        .spanSizeOverride(OneSpanSizeOverride)
                )
            }
        }
    }

    /**
     * Each time cell takes one grid column, whatever the total span count.
     */
    object OneSpanSizeOverride : EpoxyModel.SpanSizeOverrideCallback {
        override fun getSpanSize(
            totalSpanCount: Int,
            position: Int,
            itemCount: Int
        ): Int {
            return 1
        }
    }

    private fun setRiverSlots(value: List<RiverFreeSlots>?) {
        this.riverSlots = value
        requestModelBuild()
    }

    private fun setSelectedSlot(value: RiverFreeSlots?) {
        selectedSlot = value
        requestModelBuild()
    }

    fun setData(riverDays: List<Long>) {
        this.riverDays = riverDays
        // first() throws on an empty list, so riverDays needs at least one day.
        selectedDate = riverDays.first()
        requestModelBuild()
    }

    fun setSlots(riverSlots: List<RiverFreeSlots>) {
        setRiverSlots(riverSlots)
        requestModelBuild()
    }

    fun requestRiverFreeSlot(): RiverFreeSlots? {
        return selectedSlot
    }
}
