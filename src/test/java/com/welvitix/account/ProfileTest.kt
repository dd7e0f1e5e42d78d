package com.welvitix.account

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The Profile tab shows the user, city, balance, favourites count and the coupons of the chosen list. */
    @Test
    fun profileShowsUserBalanceAndCouponsByType() {
        val u = Stand.signIn(b, "anna@example.com")
        u.balance = 350
        u.bonus = 40
        val spa = b.store.addDeal("Массаж в «Лотосе»", "2", 2000, 50)
        val kart = b.store.addDeal("Картинг «Трасса»", "2", 1200, 25)
        spa.prices[0].name = "Массаж спины, 60 минут"
        kart.prices[0].name = "Два заезда по 10 минут"
        u.favorites += listOf(spa.id, kart.id)
        Open.buy(b, u, spa.id)
        Open.buy(b, u, kart.id, paid = false)

        val a = Open.profile()
        val shown = Stand.texts(a)
        assertTrue(shown, "anna@example.com" in shown && "Москва" in shown)
        assertTrue(shown, "350 ₽" in shown && "40 бонусов" in shown)
        assertTrue(shown, "Массаж спины, 60 минут" in shown)
        assertFalse(shown, "Два заезда по 10 минут" in shown)

        Stand.click(Stand.withText(a, "В обработке"), a)
        val waiting = Stand.texts(a)
        assertTrue(waiting, "Два заезда по 10 минут" in waiting && "Ожидает оплаты" in waiting && "Массаж спины, 60 минут" !in waiting)
    }
}
