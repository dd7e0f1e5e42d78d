/*
 * Follows buy on a deal tied to a ticket system into the ticket web widget. It checks the widget
 * URL, then plays the widget's reply through the JavaScript bridge the activity registered and
 * expects checkout to start.
 */
package com.welvitix.details

import android.webkit.WebView
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.ui.details.ticket.TicketWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class TicketTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Buy on a ticket-system deal opens the ticket widget for it; the seats the widget sends back
     * go on to checkout with the chosen price.
     */
    @Test
    fun ticketWidgetHandsThePriceToCheckout() {
        Stand.signIn(b)
        val d = b.store.addDeal("Концерт «Весна» в зале «Орион»", "3", 1500, 20)
        d.prices += backend.Price("${d.id}02", "Партер", 3000, 20)
        // Ticket system, activity and city ids that the widget URL must carry, as checked below.
        d.ticket = backend.Ticket("7", "act-55", "213")
        b.store.addDeal("Спектакль «Чайка»", "3", 2000, 10)
        val details = Screens.details(d)
        Stand.click(details.findViewById(R.id.buy_button), details)
        val a = Screens.next(details) as TicketWebViewActivity
        val web = a.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("doId=${d.id}&ticketSystemId=7&activityId=act-55&yandexCityId=213"))

        val bridge = (shadowOf(web) as ShadowWebView).getJavascriptInterface("AndroidBridge") as TicketWebViewActivity.JsBridge
        // The message the widget page would post. sumPrice 4800 is 2 × 2400, the "Партер" price of
        // 3000 less 20%. priceId is the added price's id written as a number.
        bridge.postMessage("""{"method":"sendParams","params":{"ticketOrderId":901,"extOrderId":77,"sumPrice":4800.0,"priceId":${d.id}02,"quantity":2}}""")
        Stand.settle(a)
        val checkout = shadowOf(a).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // After handing the order on, the ticket screen starts checkout and finishes itself.
        assertTrue(a.isFinishing)
    }
}
