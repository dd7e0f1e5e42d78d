/*
 * Drives checkout of the dinner deal from Buy, paid from the user's balance once the phone is
 * confirmed by a code. The user is seeded on b.store with a balance and a phone and signed in
 * before checkout opens. Buy.toPayment then reaches the payment step, where the balance switch
 * starts the confirmation.
 */
package com.welvitix.checkout

import android.os.Looper
import android.view.View
import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BalancePaymentTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A balance covering the order pays it once the phone is confirmed by the last digits of a call; wrong digits are refused. */
    @Test
    fun balancePaysTheOrderAfterThePhoneCheck() {
        // 5000 ₽ covers the 800 ₽ single dinner from Buy.dinner.
        val u = b.store.addUser("buyer@example.com", "secret1").apply { balance = 5000; phone = "79123456789" }
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Доступно на балансе: 5000 ₽"))

        Buy.tap(a, a.findViewById(R.id.pay_by_balance_switch))
        // The backend keeps the last code it sent, and that code is read here.
        val code = b.store.lastCode!!
        // A code that is always wrong: 2222 if the real code is 1111, otherwise 1111.
        Buy.type(a, R.id.code_edit_text, if (code == "1111") "2222" else "1111")
        assertEquals("Неверный код", ShadowToast.getTextOfLatestToast())
        Buy.type(a, R.id.code_edit_text, code)
        Buy.tap(a, Buy.shown(a, R.id.pay_button))
        // 5000 − 800 = 4200 is left after paying.
        assertEquals(4200, u.balance)
        assertEquals("balance", Buy.order(b).paidWith)
        // The result screen must be started with status SUCCESS; next returns null if nothing was
        // started, and the !! then fails.
        assertEquals("SUCCESS", Buy.next(a)!!.getSerializableExtra("status").toString())
    }

    /** On the call step the SMS button stays closed while the call countdown runs; once it ends, it opens the SMS code step. */
    @Test
    fun smsCodeIsOfferedOnceTheCallCountdownEnds() {
        b.store.addUser("buyer@example.com", "secret1").apply { balance = 5000; phone = "79123456789" }
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        Buy.tap(a, a.findViewById(R.id.pay_by_balance_switch))
        val sms = Buy.shown<View>(a, R.id.mainButton)
        assertFalse(sms.isEnabled)

        // Advancing the main looper by 30 seconds runs out the call countdown without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        Buy.tap(a, sms)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Введите код из СМС"))
        // The backend keys SMS codes with an sms: prefix, and at least one such code must have
        // been sent.
        assertTrue(b.store.codes.keys.toString(), b.store.codes.keys.any { it.startsWith("sms:") })
    }
}
