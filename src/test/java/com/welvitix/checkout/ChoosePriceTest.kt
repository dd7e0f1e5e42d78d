/*
 * Covers the price list and the coupon count for a deal with two prices. openCheckout stores a
 * deal, a second price and a promo code, then opens CheckoutActivity with a FromDetails intent.
 * The shown labels match the stored numbers: 1000 with 20 reads "Купить за 800 ₽", and 1800 with
 * 25 reads "Купить за 1350 ₽". The second test raises the count, applies the code and checks each
 * total.
 */
package com.welvitix.checkout

import android.widget.EditText
import com.welvitix.Stand
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.tools.DealsNavigationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChoosePriceTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** Opens checkout as deal details' "buy" does, for a deal with two prices. */
    private fun openCheckout(): CheckoutActivity {
        Stand.signIn(b)
        val deal = b.store.addDeal("Ужин «Тестовый»", "2", 1000, 20)
        // The price id is the deal id with "02" appended; for deal id 7 it is "702".
        deal.prices += backend.Price("${deal.id}02", "На двоих", 1800, 25)
        // The code is stored in upper case and typed later as "sale10", so it must be matched
        // regardless of case.
        b.store.promoCodes += backend.PromoCode("SALE10", percent = 10)
        val intent = CheckoutScreen.FromDetails(44, deal.id.toString(), DealsNavigationData()).getIntent(Stand.app)
        return Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get().also { Stand.settle(it) }
    }

    @Test
    fun pricesAreListedAndTheChosenOneIsCounted() {
        val a = openCheckout()
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("На одного") && shown.contains("Купить за 800 ₽"))
        assertTrue(shown, shown.contains("На двоих") && shown.contains("Купить за 1350 ₽"))

        Buy.tap(a, Stand.withText(a, "Купить за 1350 ₽"))
        val count = Stand.texts(a)
        assertTrue(count, count.contains("Количество купонов") && count.contains("На двоих") && count.contains("1350 ₽"))
    }

    @Test
    fun orderCostCountsCouponsAndPromoCode() {
        val a = openCheckout()
        Buy.tap(a, Stand.withText(a, "Купить за 1350 ₽"))
        // The count screen must lay out with no views on top of one another; Stand.overlaps lists
        // any that overlap.
        assertEquals(emptyList<String>(), Stand.overlaps(a))
        // One press raises the count from 1 to 2, giving 2 × 1350 = 2700.
        Buy.tap(a, a.findViewById(R.id.increment_btn))
        assertTrue(Stand.texts(a), a.findViewById<android.widget.TextView>(R.id.final_price_text_view).text == "2700 ₽")

        Buy.tap(a, a.findViewById(R.id.has_promo_code_layout))
        a.findViewById<EditText>(R.id.promoCodeEdit).setText("sale10")
        Buy.tap(a, a.findViewById(R.id.applyButton))
        val shown = Stand.texts(a)
        // 2 × 1350 = 2700, less 10 %
        assertTrue(shown, a.findViewById<android.widget.TextView>(R.id.final_price_text_view).text == "2430 ₽")
        assertTrue(shown, shown.contains("SALE10"))

        // the payment data names the count and the price of one coupon
        Buy.tap(a, Buy.shown(a, R.id.pay_button))
        assertTrue(Stand.texts(a), Stand.texts(a).contains("2 купона по 1350 ₽"))
    }
}
