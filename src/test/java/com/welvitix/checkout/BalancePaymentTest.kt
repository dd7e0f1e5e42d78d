package com.welvitix.checkout

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BalancePaymentTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A balance covering the order pays it once the phone is confirmed by the last digits of a call; wrong digits are refused. */
    @Test
    fun balancePaysTheOrderAfterThePhoneCheck() {
        val u = b.store.addUser("buyer@example.com", "secret1").apply { balance = 5000; phone = "79123456789" }
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Доступно на балансе: 5000 ₽"))

        Buy.tap(a, a.findViewById(R.id.pay_by_balance_switch))
        val code = b.store.lastCode!!
        Buy.type(a, R.id.code_edit_text, if (code == "1111") "2222" else "1111")
        assertEquals("Неверный код", ShadowToast.getTextOfLatestToast())
        Buy.type(a, R.id.code_edit_text, code)
        Buy.tap(a, Buy.shown(a, R.id.pay_button))
        assertEquals(4200, u.balance)
        assertEquals("balance", Buy.order(b).paidWith)
        assertEquals("SUCCESS", Buy.next(a)!!.getSerializableExtra("status").toString())
    }
}
