/*
 * Tests prices that need a visit to be booked. bookingPrice opens the booking deal, picks the 1350
 * ₽ price, fills in the name and phone, picks 12:00 and presses pay. b.store.bookings then shows
 * what was reserved. Times are stored in epoch seconds and read back in Moscow time.
 */
package com.welvitix.checkout

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CouponsBookingTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * The name is a parameter, so a blank name can go through exactly the same steps.
     */
    private fun bookingPrice(name: String) = Buy.open(Buy.dinner(b, booking = true)).also { a ->
        Stand.click(Stand.withText(a, "Купить за 1350 ₽"), a)
        Buy.type(a, R.id.booking_personal_data_fio_edit, name)
        Buy.type(a, R.id.booking_personal_data_phone_edit, "9123456789")
        Stand.click(Buy.row(a, "12:00"), a)
        Stand.click(Buy.shown(a, R.id.pay_button), a)
    }

    /** A price with booking asks for the visit: the master's chosen time is reserved for the buyer before payment. */
    @Test
    fun bookingReservesTheChosenTime() {
        Stand.signIn(b)
        val a = bookingPrice("Иван Петров")
        val booked = b.store.bookings.single()
        assertEquals("Иван Петров", booked.name)
        // The phone was typed as "9123456789" and stored as "79123456789", so a leading 7 is put
        // before the ten digits.
        assertEquals("79123456789", booked.phone)
        // booked.time is in seconds, hence × 1000 for Date; formatted in Moscow time it must read
        // back as the tapped 12:00.
        assertEquals("12:00", SimpleDateFormat("HH:mm").apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }.format(Date(booked.time * 1000)))
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Сумма: 1350 ₽"))
    }

    /** Without a name nothing is reserved and the buyer is told what is missing. */
    @Test
    fun bookingWithoutNameIsRefused() {
        Stand.signIn(b)
        // A single space counts as no name, so the form refuses it before anything reaches the
        // store.
        bookingPrice(" ")
        assertEquals("Укажите имя и фамилию", ShadowToast.getTextOfLatestToast())
        assertTrue(b.store.bookings.isEmpty())
    }

    /** A first master with no free day left: the booking form still opens, and another master's time can be booked. */
    @Test
    fun fullyBookedFirstMasterLeavesTheOther() {
        Stand.signIn(b)
        val deal = Buy.dinner(b, booking = true)
        // Анна, the first master, is booked 10:00-18:00 on each of the next 7 days the stand-in offers
        for (n in 1..7) {
            // Midnight n days ahead in Moscow time, in epoch seconds; hour h is then day + h ×
            // 3600, so h = 10 adds 36000.
            val day = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).apply {
                add(Calendar.DAY_OF_YEAR, n)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis / 1000
            // Nine bookings a day, hours 10 to 18, for price "${deal.id}02" and employee
            // "e${deal.id}1". The "busy" ids keep them apart from the buyer's booking.
            for (h in 10..18) b.store.bookings += backend.Booking("busy$n$h", "${deal.id}02", "e${deal.id}1", day + h * 3600L, "Гость", "79000000000", "")
        }
        val crashes = Buy.crashes()
        val a = Buy.open(deal)
        Stand.click(Stand.withText(a, "Купить за 1350 ₽"), a)
        // Choosing the fully booked master first must not crash the form; the second master is
        // chosen after that.
        Stand.click(Buy.row(a, "Анна  Смирнова"), a)
        Stand.click(Buy.row(a, "Елена  Козлова"), a)
        Buy.type(a, R.id.booking_personal_data_fio_edit, "Иван Петров")
        Buy.type(a, R.id.booking_personal_data_phone_edit, "9123456789")
        Stand.click(Buy.row(a, "12:00"), a)
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        assertEquals(emptyList<Throwable>(), crashes)
        // The buyer's booking must carry the second master's id, e${deal.id}2.
        assertEquals("e${deal.id}2", b.store.bookings.single { it.name == "Иван Петров" }.employeeId)
    }
}
