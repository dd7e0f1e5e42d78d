/*
 * Checks the list of payment methods and the salon form. After "В салоне связи" is chosen, the
 * form shows the buyer's e-mail and the 800 ₽ sum. The pay button is enabled only while an e-mail
 * is filled in.
 */
package com.welvitix.checkout

import android.view.View
import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The city's payment methods are listed; the one chosen switches the payment form to it. */
    @Test
    fun chosenMethodSwitchesThePaymentForm() {
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        Stand.click(a.findViewById(R.id.change_payment_button), a)
        val methods = Stand.texts(a)
        // All four labels must be present; their order is not checked.
        assertTrue(methods, listOf("Банковская карта", "Со счёта мобильного", "Через терминал", "В салоне связи").all { it in methods })

        Stand.click(Buy.row(a, "В салоне связи"), a)
        val form = Stand.texts(a)
        assertTrue(form, form.contains("Оплата в салоне") && form.contains("buyer@example.com") && form.contains("Оплатить 800 ₽"))
    }

    /** A buyer without an e-mail (the code checks it) cannot pay in a salon until one is typed. */
    @Test
    fun emptyEmailKeepsPaymentClosed() {
        val u = Stand.signIn(b)
        // The signed-in user's e-mail is cleared before checkout opens, so the salon form starts
        // with it empty.
        u.email = ""
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        Stand.click(a.findViewById(R.id.change_payment_button), a)
        Stand.click(Buy.row(a, "В салоне связи"), a)
        val pay = Buy.shown<View>(a, R.id.pay_button)
        assertFalse(pay.isEnabled)

        Buy.type(a, R.id.email_edit_text, "buyer@example.com")
        // Typing the address is enough to enable pay; no other tap is needed.
        assertTrue(pay.isEnabled)
    }
}
