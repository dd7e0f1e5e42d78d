/*
 * Checks the Profile tab of a signed-in user with a balance, bonuses, favourites and two
 * purchases, one paid and one waiting. It then switches the coupon list and touches a coupon. The
 * price names are set so the two coupons can be told apart by text. The touch goes straight to the
 * coupon's row, in row coordinates, to show that a finger on the title is taken by the row.
 */
package com.welvitix.account

import android.view.MotionEvent
import android.view.View
import com.welvitix.Stand
import com.welvitix.ui.coupondetails.CouponDetailsActivity
import com.welvitix.ui.root.profile.view.CouponView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The Profile tab shows the user, city, balance, favourites count and the coupons of the chosen list. */
    @Test
    fun profileShowsUserBalanceAndCouponsByType() {
        val u = Stand.signIn(b, "anna@example.com")
        // Balance and bonus are set on the store's user before the tab opens below, so the tab
        // loads them.
        u.balance = 350
        u.bonus = 40
        val spa = b.store.addDeal("Массаж в «Лотосе»", "2", 2000, 50)
        val kart = b.store.addDeal("Картинг «Трасса»", "2", 1200, 25)
        spa.prices[0].name = "Массаж спины, 60 минут"
        kart.prices[0].name = "Два заезда по 10 минут"
        u.favorites += listOf(spa.id, kart.id)
        Open.buy(b, u, spa.id)
        // The second purchase stays unpaid, so it belongs in the waiting list and not in the list
        // shown first.
        Open.buy(b, u, kart.id, paid = false)

        val a = Open.profile()
        val shown = Stand.texts(a)
        assertTrue(shown, "anna@example.com" in shown && "Москва" in shown)
        assertTrue(shown, "350 ₽" in shown && "40 бонусов" in shown)
        assertTrue(shown, "Массаж спины, 60 минут" in shown)
        // The list shown first holds only the paid coupon.
        assertFalse(shown, "Два заезда по 10 минут" in shown)
        // An empty list means no shown text or control on the tab covers another.
        assertEquals(emptyList<String>(), Stand.overlaps(a))

        Stand.click(Stand.withText(a, "В обработке"), a)
        val waiting = Stand.texts(a)
        assertTrue(waiting, "Два заезда по 10 минут" in waiting && "Ожидает оплаты" in waiting && "Массаж спины, 60 минут" !in waiting)

        // a finger on the coupon's title, given to its row, opens the coupon
        val title = Stand.withText(a, "Два заезда по 10 минут")
        assertTrue(title.isShown)
        var row = title
        // Climbs parents from the title to the CouponView that holds it.
        while (row !is CouponView) row = row.parent as View
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        // Coordinates are relative to the row, since the event goes to the row's
        // dispatchTouchEvent. For example, a title 200 wide at window x 300 in a row at x 40 gives
        // x = 300 − 40 + 100 = 360.
        val x = at[0] - rowAt[0] + title.width / 2f
        val y = at[1] - rowAt[1] + title.height / 2f
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, which makes it a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        Stand.settle(a)
        assertEquals(CouponDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)
    }
}
