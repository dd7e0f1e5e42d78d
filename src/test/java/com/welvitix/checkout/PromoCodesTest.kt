/*
 * Tests promo codes on the count screen of the 800 ₽ price. enterPromoCode opens the code field,
 * types a code and applies it, and finalPrice reads the shown total. Codes saved to a user appear
 * in a list to choose from. A friend's code, "FRIEND" plus that friend's id, needs the phone
 * confirmed by SMS when android_invite_promo is on; without that it is refused, and the order
 * keeps its sum.
 */
package com.welvitix.checkout

import android.widget.EditText
import android.widget.TextView
import com.welvitix.Stand
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /**
     * Returns the total exactly as shown, for example "680 ₽".
     */
    private fun finalPrice(a: android.app.Activity) = Buy.shown<TextView>(a, R.id.final_price_text_view).text.toString()

    private fun enterPromoCode(code: String) = Buy.open(Buy.dinner(b)).also { a ->
        Stand.click(Stand.withText(a, "Купить за 800 ₽"), a)
        Stand.click(a.findViewById(R.id.has_promo_code_layout), a)
        a.findViewById<EditText>(R.id.promoCodeEdit).setText(code)
        Stand.click(a.findViewById(R.id.applyButton), a)
    }

    /** The buyer's saved promo codes are listed; the one chosen is priced into the order. */
    @Test
    fun savedPromoCodeIsChosenFromTheList() {
        b.store.promoCodes += backend.PromoCode("DINNER15", percent = 15, title = "Скидка 15% на ужин")
        // The code is attached to the user who then signs in, so its title appears in the list.
        b.store.addUser("buyer@example.com", "secret1").promoCodes += "DINNER15"
        Stand.signIn(b)
        val a = Buy.open(Buy.dinner(b))
        Stand.click(Stand.withText(a, "Купить за 800 ₽"), a)
        Stand.click(a.findViewById(R.id.has_promo_code_layout), a)
        assertTrue(Stand.texts(a), Stand.texts(a).contains("Скидка 15% на ужин"))

        Stand.click(Buy.row(a, "DINNER15"), a)
        // 800 less 15 % is 680.
        assertEquals(Stand.texts(a), "680 ₽", finalPrice(a))
        assertTrue(Stand.texts(a), Stand.texts(a).contains("-15%"))
    }

    /** A friend's invitation code: the buyer confirms a phone by the SMS code, then the code is priced in. */
    @Test
    fun friendInvitationConfirmsThePhoneBySms() {
        val friend = b.store.addUser("friend@example.com", "secret1")
        b.store.promoCodes += backend.PromoCode("FRIEND${friend.id}", percent = 15)
        b.store.features += "android_invite_promo"
        Stand.signIn(b)
        // Features are fetched on the io scheduler, and blockingAwait waits for them, so the flag
        // is in place before checkout opens.
        Buy.useCases().featureToggleUseCases.updateFeatures().subscribeOn(Schedulers.io()).blockingAwait()
        // The code is typed in lower case against the stored "FRIEND…" form.
        val a = enterPromoCode("friend${friend.id}")

        Buy.type(a, R.id.phone_edit_text, "9123456789")
        Stand.click(a.findViewById(R.id.mainButton), a)
        // b.store.lastCode holds the SMS code from the phone request; typing it confirms the phone
        // and applies the discount.
        Buy.type(a, R.id.code_edit_text, b.store.lastCode!!)
        assertEquals(Stand.texts(a), "680 ₽", finalPrice(a))
    }

    /** Without the phone confirmed, a friend's code is refused: the buyer is told and sees, as the order keeps, its price. */
    @Test
    fun friendCodeWithoutPhoneCheckIsRefused() {
        val friend = b.store.addUser("friend@example.com", "secret1")
        b.store.promoCodes += backend.PromoCode("FRIEND${friend.id}", percent = 15)
        Stand.signIn(b)
        val a = enterPromoCode("friend${friend.id}")
        assertEquals("Подтвердите номер телефона, чтобы применить промокод друга", ShadowToast.getTextOfLatestToast())
        assertEquals(Stand.texts(a), "800 ₽", finalPrice(a))
        // The order keeps its 800 sum and has no promo, the same as the shown total.
        assertEquals(800, Buy.order(b).sum)
        assertEquals(null, Buy.order(b).promo)
    }
}
