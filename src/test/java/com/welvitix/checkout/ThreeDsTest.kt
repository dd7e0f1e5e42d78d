/*
 * Drives a checkout against the Stand backend up to the bank's 3-DS page, then checks the order,
 * the saved card and the next started activity. One test confirms the payment and the other ends
 * it with repeated wrong codes. Each test signs in first and then calls toBanksPage, which opens a
 * dinner purchase, fills the card form and taps pay. A new backend is started for every test
 * instance and stopped after each test.
 */
package com.welvitix.checkout

import com.welvitix.Stand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreeDsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Returns the activity right after pay is tapped; both tests call signIn before it.
     */
    private fun toBanksPage() = Buy.open(Buy.dinner(b)).also { a ->
        Buy.toPayment(a)
        Buy.type(a, R.id.card_number_et, "4111111111111111")
        Buy.type(a, R.id.card_expire_et, "1230")
        Buy.type(a, R.id.cvv_et, "123")
        Buy.type(a, R.id.name_input_edit_text, "IVAN IVANOV")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
    }

    /** The 3-DS page confirmed with the code sent pays the order, keeps the card and opens the result. */
    @Test
    fun confirmed3dsCodePaysTheOrder() {
        val u = Stand.signIn(b)
        val a = toBanksPage()
        Buy.confirm3ds(a, b)

        assertEquals("card", Buy.order(b).paidWith)
        // The saved pan keeps the first six and the last four digits of the typed number and masks
        // the six in between.
        assertEquals("411111XXXXXX1111", u.cards.single().pan)
        val next = Buy.next(a)!!
        assertTrue(next.component!!.className.endsWith(".CheckoutResultActivity"))
        assertEquals("SUCCESS", next.getSerializableExtra("status").toString())
    }

    /** A wrong code three times ends the payment; the result tells the bank's reason. */
    @Test
    fun wrongCodeEndsInFailure() {
        Stand.signIn(b)
        val a = toBanksPage()
        val wv = Buy.webView(a)
        val page = Buy.web(Stand.until(a) { shadowOf(wv).lastLoadedUrl })
        // The form's action path is taken from the page HTML and prefixed with the backend base
        // URL, so the code can be posted straight to the bank page.
        val action = b.baseUrl + Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // The first two wrong codes are posted directly. Only the third response is passed to the
        // WebView client, so the app sees just the final redirect, as a browser would load it.
        repeat(2) { Buy.web(action, "code=000000") }
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, Buy.web(action, "code=000000"))
        Stand.settle(a)

        assertEquals("0", Buy.order(b).status)
        val next = Buy.next(a)!!
        assertEquals("FAIL", next.getSerializableExtra("status").toString())
        assertEquals("Неверный код подтверждения", next.getStringExtra("errorMsg"))
    }
}
