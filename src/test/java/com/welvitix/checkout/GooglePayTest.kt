/*
 * Tests the Google Pay path. PaymentsClient exposes readyToPay and paymentData as shared mutable
 * fields: each test sets them before opening checkout, and @After puts them back. A ready client
 * with a token leads to a web page, and the test completes that page by handing its URL to the
 * WebView's client. A client that is not ready hides the button, and it also stops a pending order
 * from being paid.
 */
package com.welvitix.checkout

import android.view.View
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.welvitix.Stand
import com.welvitix.checkout.Buy.await
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.start.Launch
import com.welvitix.ui.root.profile.MyCouponsTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    private val b = Stand.start()

    /**
     * The fields outlive the test instance; without this reset, a test that sets readyToPay would
     * leave Google Pay available in the tests that follow.
     */
    @After fun stop() {
        PaymentsClient.readyToPay = false
        PaymentsClient.paymentData = null
        b.stop()
    }

    /** Google Pay stays hidden while the device cannot pay with it (the stand-in's answer unless a test says otherwise). */
    @Test
    fun googlePayIsHiddenWhenNotReady() {
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.tap(a, Stand.withText(a, "Купить за 800 ₽"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.google_pay_button).visibility)
    }

    /** With Google Pay ready and a token from its sheet, the order is paid on the page the backend names; checkout goes under the result without a crash. */
    @Test
    fun googlePayPaysTheOrder() {
        PaymentsClient.readyToPay = true
        PaymentsClient.paymentData = PaymentData("token-1", "buyer@example.com")
        Stand.signIn(b)
        Buy.features()
        val crashes = Buy.crashes()
        // Launch.open is used here so that Launch.next can later return the activity that checkout
        // starts.
        val a = Launch.open(CheckoutActivity::class.java, CheckoutScreen.FromDetails(44, Buy.dinner(b).id.toString(), DealsNavigationData()).getIntent(Stand.app))
        Buy.tap(a, Stand.withText(a, "Купить за 800 ₽"))
        Buy.tap(a, a.findViewById(R.id.google_pay_button))

        // After the token is sent, the order is paid on a page inside checkout's WebView.
        val wv = Buy.webView(a)
        // until waits for the first URL to load; handing the derived URL to the WebViewClient lets
        // checkout react as it would to the page finishing.
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, Buy.web(Stand.until(a) { shadowOf(wv).lastLoadedUrl }))
        Stand.settle(a)
        assertEquals("google_pay", Buy.order(b).paidWith)
        // The status extra is a Serializable, so it is compared through toString with "SUCCESS".
        assertEquals("SUCCESS", Launch.next(a).intent.getSerializableExtra("status").toString())
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    /** A pending order paid by Google Pay when the device cannot: the buyer is told, nothing is paid. */
    @Test
    fun pendingOrderWithGooglePayNotReadyIsNotPaid() {
        Stand.signIn(b)
        val first = Buy.open(Buy.dinner(b))
        Buy.tap(first, Stand.withText(first, "Купить за 800 ₽"))
        // The unpaid order from the first tap is read back as the pending purchase that
        // FromGooglePay takes.
        val pending = Buy.useCases().myCouponsUseCases[MyCouponsTypes.PROCESSING]!!.getMyCoupons().await().single()
        Buy.start(CheckoutScreen.FromGooglePay(1, pending, DealsNavigationData()).getIntent(Stand.app))
        assertEquals("Оплата через Google Pay недоступна", ShadowToast.getTextOfLatestToast())
        // The order keeps status "0", the state that these tests treat as unpaid.
        assertEquals("0", Buy.order(b).status)
    }
}
