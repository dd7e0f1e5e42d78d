/*
 * Checks the hotel path. With isNeedToShowRoomPrices and isHotel set, checkout first lists the
 * deal's prices as rooms. Opening a room shows its prices, and a price leads on to the coupon
 * count.
 */
package com.welvitix.checkout

import com.welvitix.Stand
import com.welvitix.core.tools.DealsNavigationData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseRoomPriceTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A hotel deal lists its rooms; a room opened shows its prices, and a price leads to the coupon count. */
    @Test
    fun roomPriceLeadsToTheCouponCount() {
        Stand.signIn(b)
        val hotel = b.store.addDeal("Отель «Морской»", "2", 4000, 10)
        // The first price is renamed so that both rooms have names the test can find.
        hotel.prices[0].name = "Стандарт"
        hotel.prices += backend.Price("${hotel.id}02", "Люкс", 6000, 20)
        val a = Buy.open(hotel, DealsNavigationData(isNeedToShowRoomPrices = true, isHotel = true))
        // The room list loads asynchronously, so until repeats the lookup until "Люкс" shows and
        // returns the text.
        val rooms = Stand.until(a) { Stand.texts(a).takeIf { it.contains("Люкс") } }
        // "от 4800 ₽" is the Люкс price: 6000 less 20 %.
        assertTrue(rooms, rooms.contains("Стандарт") && rooms.contains("Люкс") && rooms.contains("1 цена от 4800 ₽"))

        Stand.click(Buy.row(a, "Люкс"), a)
        Stand.click(Stand.withText(a, "Купить за 4800 ₽"), a)
        val count = Stand.texts(a)
        assertTrue(count, count.contains("К оплате") && count.contains("Люкс") && count.contains("4800 ₽"))
    }
}
