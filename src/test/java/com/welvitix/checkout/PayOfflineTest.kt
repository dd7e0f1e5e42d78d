package com.welvitix.checkout

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayOfflineTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    private fun payBy(method: String) = Buy.open(Buy.dinner(b)).also { a ->
        Buy.toPayment(a)
        Stand.click(a.findViewById(R.id.change_payment_button), a)
        Stand.click(Buy.row(a, method), a)
    }

    /** Paying at a terminal: the backend's payment number and the sum are shown; the order waits for the money. */
    @Test
    fun terminalPaymentShowsItsNumber() {
        Stand.signIn(b)
        val a = payBy("Через терминал")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        val order = Buy.order(b)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("8" + order.id.padStart(9, '0')) && shown.contains("800"))
        assertEquals("0", order.status)
    }

    /** Paying by SMS: the phone typed is where the operator's request goes, as the instructions say. */
    @Test
    fun smsPaymentNamesTheTypedPhone() {
        Stand.signIn(b)
        val a = payBy("Со счёта мобильного")
        Buy.type(a, R.id.phone_edit_text, "9123456789")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("912") && shown.contains("800"))
        assertEquals("0", Buy.order(b).status)
    }
}
