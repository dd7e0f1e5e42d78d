package com.welvitix.details

import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.ui.refund.RefundActivity
import com.welvitix.ui.refund.RefundScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RefundTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Refund to balance of one of two coupons, with a reason; first without a reason, which is refused. */
    @Test
    fun oneCouponBackToBalance() {
        val u = Stand.signIn(b)
        val (p, a) = refund(u, 1000, 2)

        Stand.click(a.findViewById(R.id.refund_btn), a)
        assertEquals("Выберите причину возврата", ShadowToast.getTextOfLatestToast())

        tap(Stand.withText(a, "Выберите причину"), a)
        tap(Stand.withText(a, "Передумал"), a)
        a.findViewById<EditText>(R.id.refund_description_edit).setText("Планы изменились")
        Stand.click(Stand.withText(a, p.coupons[1].number), a)
        Stand.click(a.findViewById(R.id.refund_btn), a)

        assertEquals(listOf("returned", "active"), p.coupons.map { it.status })
        assertEquals(800, u.balance)
        assertTrue(Stand.texts(a), org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** A coupon unchecked, scrolled away and back stays unchecked, and the refund leaves it. */
    @Test
    fun uncheckedCouponStaysUncheckedAfterScrolling() {
        val (p, a) = refund(Stand.signIn(b), 100, 120)
        tap(Stand.withText(a, "Выберите причину"), a)
        tap(Stand.withText(a, "Передумал"), a)
        Stand.click(Stand.withText(a, p.coupons[0].number), a)

        // The description is at the end of the list, below the coupons: scroll there and back.
        val list = a.findViewById<RecyclerView>(R.id.epoxy_refund)
        list.scrollBy(0, 20000)
        Stand.settle(a)
        a.findViewById<EditText>(R.id.refund_description_edit).setText("Планы изменились")
        list.scrollBy(0, -20000)
        Stand.settle(a)
        assertFalse((Stand.withText(a, p.coupons[0].number) as CheckBox).isChecked)
        Stand.click(a.findViewById(R.id.refund_btn), a)

        assertEquals("active", p.coupons[0].status)
        assertEquals(119, p.coupons.count { it.status == "returned" })
    }

    /** The refund screen of a purchase of n coupons of a deal at the given price. */
    private fun refund(u: backend.User, price: Int, n: Int): Pair<backend.Purchase, RefundActivity> {
        val p = b.paid(u, b.store.addDeal("Бассейн «Дельфин»", "5", price, 20), n)
        val purchase = Screens.purchases().first { it.id == p.id }
        val a = Robolectric.buildActivity(RefundActivity::class.java, RefundScreen(purchase, 3).getIntent(Stand.app)).setup().get()
        Stand.settle(a)
        return p to a
    }
}
