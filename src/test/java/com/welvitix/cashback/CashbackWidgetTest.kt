/*
 * Checks the long home-screen widget for a signed-in user against a seeded backend. The test
 * stores a balance and three receipts, creates the widget through the shadowed widget manager, and
 * polls until the widget fills in its under-review count. It then reads the balance and count
 * views. Only the receipt given a status is left out of the count, so two of the three count as
 * under review.
 */
package com.welvitix.cashback

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import com.welvitix.Stand
import com.welvitix.cashback.widget.QrScanLongWidget
import com.welvitix.components.ShadowWidgetManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The home-screen widget of a signed-in user: the balance and the receipts under review. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidgetManager::class])
class CashbackWidgetTest {
    /**
     * A fresh backend for each test instance, stopped after each test so nothing carries over to
     * the next one.
     */
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun widgetShowsTheUsersReceiptCashback() {
        b.store.addUser("buyer@example.com", "secret1").balance = 215
        val u = Stand.signIn(b)
        // Receipt 71 gets status 3 and cashback, while 72 and 73 keep their default status; the
        // expected count of 2 rests on that.
        b.store.receipts += backend.Receipt("71", u.id, "9282000100227830", "1", "11", 500.0, "2024-03-03 09:00:00", "1").apply { status = 3; cashback = 15.0 }
        b.store.receipts += backend.Receipt("72", u.id, "9282000100227830", "2", "22", 300.0, "2024-03-04 09:00:00", "1")
        b.store.receipts += backend.Receipt("73", u.id, "9282000100227830", "3", "33", 200.0, "2024-03-05 09:00:00", "1")
        val widgets = Shadow.extract<ShadowWidgetManager>(AppWidgetManager.getInstance(Stand.app))
        val id = widgets.createWidget(QrScanLongWidget::class.java, R.layout.long_widget_layout)
        val end = System.currentTimeMillis() + 10_000
        // The widget fills in asynchronously, so the loop settles two rounds at a time until the
        // count text is non-empty. It gives up after ten seconds and leaves the failure to the
        // assertions below.
        while (widgets.getViewFor(id).findViewById<TextView>(R.id.receipts_on_check_count).text.isEmpty() && System.currentTimeMillis() < end) Stand.settle(rounds = 2)
        val v = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.balance_layout).visibility)
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.unauthorized_layout).visibility)
        assertEquals("2 чека на проверке", v.findViewById<TextView>(R.id.receipts_on_check_count).text.toString())
        assertEquals("215 ₽", v.findViewById<TextView>(R.id.balance_value).text.toString())
    }
}
