/*
 * Tests SBP payment through bank apps. Each test installs bank packages in Robolectric's package
 * manager, opens checkout for the dinner deal and taps the SBP button. The first test checks the
 * qr.nspk.ru link, then reopens the same order from Profile's processing list and picks a bank app
 * from the list. The other two tests pay the order through b.store.pay, return to checkout, and
 * expect a SUCCESS result while checkout finishes.
 */
package com.welvitix.checkout

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.welvitix.Stand
import com.welvitix.checkout.Buy.tap
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.ui.root.RootActivity
import com.welvitix.ui.root.RootScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SbpBankChoiceTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * SBP from the coupon count opens the bank link of the order being bought; the order's SBP button in the Profile
     * lists the installed bank apps, and the link opens in the one chosen.
     */
    @Test
    fun chosenBankOpensTheOrdersLink() {
        Stand.signIn(b)
        // Two apps are installed, so a choice is needed; ВТБ is not installed and must not be
        // listed.
        listOf("ru.sberbankmobile", "com.idamob.tinkoff.android").forEach { name ->
            shadowOf(Stand.app.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        val count = Buy.open(Buy.dinner(b))
        tap(count, Stand.withText(count, "Купить за 800 ₽"))
        // Read before SBP is tapped, so the test can check later that SBP reuses the order made by
        // the price tap.
        val order = Buy.order(b)
        tap(count, Buy.shown(count, R.id.sbp_button))
        val link = Stand.until(count) { shadowOf(count).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link.action)
        // sum=80000 is 800 ₽ written in hundredths.
        assertTrue(link.dataString!!, link.dataString!!.startsWith("https://qr.nspk.ru/") && "sum=80000" in link.dataString!!)
        // Opening the link must not create a new order.
        assertEquals(order, Buy.order(b))

        // The controller is kept so the root activity can be stopped and brought back later.
        val root = Robolectric.buildActivity(RootActivity::class.java, RootScreen.OpenEmpty().getIntent(Stand.app)).setup()
        val p = root.get().also { Stand.settle(it) }
        tap(p, p.findViewById(R.id.profile))
        tap(p, Stand.withText(p, "В обработке"))
        tap(p, Buy.shown(p, R.id.sbpButton))
        // Other started activities are skipped until one targets CheckoutActivity.
        val toList = Stand.until(p) { shadowOf(p).nextStartedActivity?.takeIf { it.component?.className == CheckoutActivity::class.java.name } }
        // The root is stopped while checkout covers it, and it is restarted once a bank has been
        // chosen.
        root.pause().stop()
        val a = Buy.start(toList)
        val banks = Stand.until(a) { Stand.texts(a).takeIf { it.contains("Сбербанк") } }
        assertTrue(banks, banks.contains("Сбербанк") && banks.contains("Т-Банк"))
        assertFalse(banks, banks.contains("ВТБ"))

        // Choosing a bank finishes the list; the intent for the bank app is then picked up from
        // the root activity.
        tap(a, Buy.row(a, "Т-Банк"))
        assertTrue(a.isFinishing)
        root.restart().start().resume()
        val bank = Stand.until(p) { shadowOf(p).nextStartedActivity }
        // The chosen package must receive the same link that the coupon count opened.
        assertEquals("com.idamob.tinkoff.android", bank.`package`)
        assertEquals(link.data, bank.data)
    }

    /** With one bank app SBP from the coupon count opens the link in it; back from the bank the paid order's result is shown. */
    @Test
    fun oneBankPaidShowsTheResult() {
        Stand.signIn(b)
        // With only one bank installed, the link goes straight to it and no list is shown.
        shadowOf(Stand.app.packageManager).installPackage(PackageInfo().apply { packageName = "ru.sberbankmobile"; applicationInfo = ApplicationInfo().apply { packageName = "ru.sberbankmobile" } })
        val c = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutScreen.FromDetails(44, Buy.dinner(b).id.toString(), DealsNavigationData()).getIntent(Stand.app)).setup()
        val count = c.get().also { Stand.settle(it) }
        tap(count, Stand.withText(count, "Купить за 800 ₽"))
        tap(count, Buy.shown(count, R.id.sbp_button))
        assertEquals("ru.sberbankmobile", Stand.until(count) { Buy.next(count) }.`package`)
        // The order is paid in the store, as the bank app would do.
        b.store.pay(Buy.order(b), "sbp")
        // Pausing and resuming plays the buyer coming back from the bank, and checkout then finds
        // the order paid.
        c.pause().resume()
        assertEquals("SUCCESS", Stand.until(count) { Buy.next(count) }.getSerializableExtra("status").toString())
        // Once it has started the result, checkout finishes itself.
        assertTrue(count.isFinishing)
    }

    /** With two bank apps SBP from the coupon count opens the link; back from the bank the paid order's result is shown. */
    @Test
    fun twoBanksPaidShowsTheResult() {
        Stand.signIn(b)
        listOf("ru.sberbankmobile", "com.idamob.tinkoff.android").forEach { name ->
            shadowOf(Stand.app.packageManager).installPackage(PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        val c = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutScreen.FromDetails(44, Buy.dinner(b).id.toString(), DealsNavigationData()).getIntent(Stand.app)).setup()
        val count = c.get().also { Stand.settle(it) }
        tap(count, Stand.withText(count, "Купить за 800 ₽"))
        tap(count, Buy.shown(count, R.id.sbp_button))
        // With two banks, the link is opened as a view intent.
        assertEquals(Intent.ACTION_VIEW, Stand.until(count) { Buy.next(count) }.action)
        b.store.pay(Buy.order(b), "sbp")
        c.pause().resume()
        assertEquals("SUCCESS", Stand.until(count) { Buy.next(count) }.getSerializableExtra("status").toString())
        assertTrue(count.isFinishing)
    }
}
