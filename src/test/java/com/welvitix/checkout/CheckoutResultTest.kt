/*
 * Checks what CheckoutResultActivity shows in two cases: reached through a full card payment in
 * checkout, and built directly from a CheckoutResultScreen with a failed status and a reason. The
 * result helper builds the activity from an intent, runs it to resumed and settles it before
 * Stand.texts reads it.
 */
package com.welvitix.checkout

import com.welvitix.Stand
import com.welvitix.checkout.result.CheckoutResultActivity
import com.welvitix.checkout.result.CheckoutResultScreen
import com.welvitix.common.model.Status
import com.welvitix.core.tools.DealsNavigationData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutResultTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * setup() runs create, start and resume, and settle then lets the screen finish loading before
     * its text is read.
     */
    private fun result(intent: android.content.Intent) =
        Robolectric.buildActivity(CheckoutResultActivity::class.java, intent).setup().get().also { Stand.settle(it) }

    /** After a paid order the result says where the coupon went and offers the buyer's coupons. */
    @Test
    fun paidOrderResultNamesTheMailAndOffersCoupons() {
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Buy.toPayment(a)
        Buy.type(a, R.id.card_number_et, "4111111111111111")
        Buy.type(a, R.id.card_expire_et, "1230")
        Buy.type(a, R.id.cvv_et, "123")
        Buy.type(a, R.id.name_input_edit_text, "IVAN IVANOV")
        Stand.click(Buy.shown(a, R.id.pay_button), a)
        // The payment finishes only once the 3-D Secure step is confirmed; only then does checkout
        // start the result screen.
        Buy.confirm3ds(a, b)

        // The intent that checkout started is replayed into a real result activity, so the shown
        // e-mail and 800 ₽ come from the paid order.
        val shown = Stand.texts(result(Buy.next(a)!!))
        assertTrue(shown, shown.contains("Купон отправлен на buyer@example.com. Проверьте почту") && shown.contains("Мои купоны"))
        assertTrue(shown, shown.contains("800"))
    }

    /** A failed payment's result shows the reason it was given. */
    @Test
    fun failedPaymentResultShowsTheReason() {
        Stand.signIn(b)
        // The order number 1212 and the reason go straight into the intent; no payment happens, so
        // the shown reason can only come from that intent.
        val intent = CheckoutResultScreen(1212, Status.FAIL, DealsNavigationData(), "Недостаточно средств на карте").getIntent(Stand.app)
        val shown = Stand.texts(result(intent))
        assertTrue(shown, shown.contains("Недостаточно средств на карте"))
    }
}
