package com.welvitix.checkout

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A buyer with two saved cards comes to the payment with the first one offered. */
    private fun toPaymentWithCards() = b.store.addUser("buyer@example.com", "secret1").let { u ->
        u.cards += backend.Card("c1", "Visa", "411111XXXXXX1111")
        u.cards += backend.Card("c2", "Mastercard", "555555XXXXXX4444")
        Stand.signIn(b)
        Buy.open(Buy.dinner(b)).also { Buy.toPayment(it) }
    }

    private fun card(a: android.app.Activity) = a.findViewById<TextView>(R.id.card_number_edit_text).text.toString()

    /** The saved cards are listed from the payment; the one chosen becomes the card to pay with. */
    @Test
    fun anotherSavedCardIsChosenFromTheList() {
        val a = toPaymentWithCards()
        assertEquals("41 XXXXXX 1111", card(a))
        Stand.click(a.findViewById(R.id.card_number_edit_text), a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("41 XXXXXX 1111"))

        Stand.click(Buy.row(a, "55 XXXXXX 4444"), a)
        assertEquals("55 XXXXXX 4444", card(a))
    }

    /** Deleting a card other than the one to pay with, then restoring it, leaves the card to pay with as it was. */
    @Test
    fun restoringAnotherCardKeepsTheCardToPayWith() {
        val a = toPaymentWithCards()
        Stand.click(a.findViewById(R.id.card_number_edit_text), a)
        val row = Buy.row(a, "55 XXXXXX 4444").parent as View
        swipeLeft(a, row)
        Stand.click(row.findViewById(R.id.deleteButton), a)
        Stand.click(Buy.shown(a, R.id.restoreButton), a)
        a.onBackPressed(); Stand.settle(a)
        assertEquals("41 XXXXXX 1111", card(a))
    }

    /** A finger's swipe from the right end of [v] to its left end, as a saved card's row is pulled open to its delete button. */
    private fun swipeLeft(a: android.app.Activity, v: View) {
        Stand.layout(a)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        (0..10).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val touch = MotionEvent.obtain(time, time + i * 16, action, at[0] + v.width * (0.95f - i * 0.09f), at[1] + v.height / 2f, 0)
            a.dispatchTouchEvent(touch)
            touch.recycle()
        }
        Stand.settle(a)
    }

    /** A saved card pays after its CVC: the bank's page is opened for that card and code. */
    @Test
    fun savedCardPaysAfterItsCvc() {
        val a = toPaymentWithCards()
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Введите CVC-код карты 1111"))

        Buy.type(a, R.id.card_cvv, "321")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        val url = shadowOf(Buy.webView(a)).lastLoadedUrl
        assertTrue(url, url.contains("/payment-web-view/bind-pay-h2h") && url.contains("binding_id=c1") && url.contains("card_cvc=321"))
        assertTrue(Buy.web(url).contains("Подтверждение платежа"))
    }
}
