/*
 * Drives CheckoutActivity under Robolectric, one step after another, and reads the on-screen text
 * after each step. Each test gets a fresh Stand.start() value, and @After stops it. Helpers from
 * Buy and Stand open screens, tap views and settle the looper, so every assertion sees the
 * finished step. The tests cover Back across the steps, a guest who must sign in before the coupon
 * count, and an unpaid order reopened straight at its payment.
 */
package com.welvitix.checkout

import android.app.Activity
import com.welvitix.Stand
import com.welvitix.checkout.Buy.await
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.ui.root.profile.MyCouponsTypes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The host shows one step after another; Back goes back step by step and leaves checkout from the first; leaving the count does not crash. */
    @Test
    fun backGoesThroughTheStepsAndLeavesFromTheFirst() {
        Stand.signIn(b)
        Buy.features()
        // Taken before checkout opens, so any crash while moving through the steps lands in this
        // list; it is checked only after two Back presses.
        val crashes = Buy.crashes()
        val a = Buy.open(Buy.dinner(b))
        // The label picks the second price, 1350 ₽, and the helper goes on to the payment step,
        // where "Сумма: 1350 ₽" must show.
        Buy.toPayment(a, "Купить за 1350 ₽")
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Сумма: 1350 ₽"))
        // Each Back is followed by settle, so the previous step is drawn before its text is read.
        a.onBackPressed(); Stand.settle(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("К оплате"))
        a.onBackPressed(); Stand.settle(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Купить за 800 ₽"))
        assertTrue(crashes.toString(), crashes.isEmpty())
        assertFalse(a.isFinishing)
        // From the first step, the price list, Back finishes the activity instead of showing
        // another step.
        a.onBackPressed(); Stand.settle(a)
        assertTrue(a.isFinishing)
    }

    /** A guest who picks a price signs in first; the coupon count waits, then comes once, with one order. */
    @Test
    fun guestSignsInBeforeTheCouponCount() {
        Stand.pickCity()
        val a = Buy.open(Buy.dinner(b))
        Buy.tap(a, Stand.withText(a, "Купить за 800 ₽"))
        // For a guest the tap shows no count; the next started intent must be the sign-in screen.
        val auth = Buy.next(a)!!
        assertTrue(auth.component!!.className, auth.component!!.className.endsWith(".AuthorizationActivity"))
        assertFalse(Stand.texts(a).contains("К оплате"))

        Stand.signIn(b)
        // Signing in first and then delivering RESULT_OK plays the user finishing authorization,
        // so checkout goes on to the count.
        shadowOf(a).receiveResult(auth, Activity.RESULT_OK, null)
        Stand.settle(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("К оплате"))
        // Once the count shows, the order in the store holds the chosen 800 ₽ as its sum.
        assertEquals(800, Buy.order(b).sum)
        a.onBackPressed(); Stand.settle(a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Купить за 800 ₽"))
    }

    /** An order left unpaid is paid later from the pending purchases: checkout opens on its payment. */
    @Test
    fun pendingPurchaseOpensOnItsPayment() {
        Stand.signIn(b)
        val first = Buy.open(Buy.dinner(b))
        Buy.tap(first, Stand.withText(first, "Купить за 1350 ₽"))
        // Tapping a price while signed in creates an order, and reading it back from the
        // PROCESSING list gives the pending purchase that FromLastPaymentStep takes; single()
        // fails unless exactly one exists.
        val pending = Buy.useCases().myCouponsUseCases[MyCouponsTypes.PROCESSING]!!.getMyCoupons().await().single()
        // Opened straight from the intent, checkout must skip the price and count steps and show
        // the card form with the 1350 ₽ sum.
        val a = Buy.start(CheckoutScreen.FromLastPaymentStep(1, pending, DealsNavigationData()).getIntent(Stand.app))
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Сумма: 1350 ₽") && shown.contains("Введите номер карты"))
    }
}
