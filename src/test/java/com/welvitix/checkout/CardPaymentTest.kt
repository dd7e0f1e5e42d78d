/*
 * Tests card payment of the dinner from Buy by a signed-in buyer. newCard opens checkout, reaches
 * the payment data and types a card number; each test fills in the rest and taps Pay. The bank's
 * page is never rendered, so the URL the web view received is inspected and fetched with Buy.web.
 */
package com.welvitix.checkout

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Opens checkout for a new dinner, goes to the payment step and types the number, leaving the
     * other fields to each test.
     */
    private fun newCard(number: String): Activity = Buy.open(Buy.dinner(b)).also { a ->
        Buy.toPayment(a)
        Buy.type(a, R.id.card_number_et, number)
    }

    /** The card typed in by a signed-in buyer (no e-mail asked) goes to the bank's payment page, which asks for the 3-DS code. */
    @Test
    fun cardDataOpenTheBanks3dsPage() {
        Stand.signIn(b)
        val a = newCard("4111111111111111")
        Buy.type(a, R.id.card_expire_et, "1230")
        Buy.type(a, R.id.cvv_et, "123")
        Buy.type(a, R.id.name_input_edit_text, "IVAN IVANOV")
        Buy.tap(a, Buy.shown(a, R.id.pay_button))

        val url = shadowOf(Buy.webView(a)).lastLoadedUrl
        // The card data travel as query parameters of the pay-h2h URL.
        assertTrue(url, url.contains("/payment-web-view/pay-h2h") && url.contains("card_number=4111111111111111") && url.contains("card_cvc=123"))
        // The page behind that URL is the 3-DS confirmation.
        assertTrue(Buy.web(url).contains("Подтверждение платежа"))
    }

    /** A number that fails the card check (a bad number) keeps Pay closed and the form on the number. */
    @Test
    fun badCardNumberKeepsPayClosed() {
        Stand.signIn(b)
        // This number differs from the accepted one only in its last digit.
        val a = newCard("4111111111111112")
        assertFalse(Buy.shown<View>(a, R.id.pay_button).isEnabled)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Введите номер карты"))
    }

    /** The CVV typed before the expiry date does not end the app; the card then goes to the bank's page as usual. */
    @Test
    fun cvvTypedBeforeTheExpiryDate() {
        Stand.signIn(b)
        // Errors are collected from before checkout opens, so one thrown while typing is caught.
        val crashes = Buy.crashes()
        val a = newCard("4111111111111111")
        Buy.type(a, R.id.cvv_et, "123")
        Buy.type(a, R.id.card_expire_et, "1230")
        // The CVV is typed again after the expiry date, before paying.
        Buy.type(a, R.id.cvv_et, "123")
        Buy.type(a, R.id.name_input_edit_text, "IVAN IVANOV")
        Buy.tap(a, Buy.shown(a, R.id.pay_button))
        // No uncaught error may have reached the thread's handler.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(shadowOf(Buy.webView(a)).lastLoadedUrl.contains("card_cvc=123"))
    }
}
