/*
 * Requests a guest's free coupon through the mail screen, built straight from an intent rather
 * than by navigating. The deal offer comes from the app's own detail use case, so the screen gets
 * real price groups. A malformed address must set an error on the input layout and create no
 * purchase. A good one must create exactly one purchase for a user with that e-mail, finish the
 * screen and start the checkout result screen.
 */
package com.welvitix.account

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.welvitix.R
import com.welvitix.Stand
import com.welvitix.core.base.IBaseApp
import com.welvitix.di.component.UseCasesComponent
import com.welvitix.ui.mail.MailActivity
import com.welvitix.ui.mail.MailScreen
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MailTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** A guest gets a free coupon by e-mail; a bad address is refused before anything is sent. */
    @Test
    fun freeCouponByEmail() {
        // Only a city is picked and there is no signIn, so the buyer is a guest.
        Stand.pickCity()
        val free = b.store.addDeal("Консультация юриста «Право»", "2", 1500, 100)
        // A second deal sits in the store, so the purchase checks filter by the free deal's id.
        b.store.addDeal("Маникюр «Ноготок»", "2", 1000, 100)
        // Deal details open this screen with the deal and its first price.
        val uc = (Stand.app as IBaseApp).createUseCasesComponent() as UseCasesComponent
        // Blocking on io returns the detail synchronously; its dealOffer carries the price groups
        // the screen is built from.
        val offer = uc.dealDetailUseCase.getDealsDetails(free.id.toString()).subscribeOn(Schedulers.io()).blockingGet().dealOffer
        // Index 0 of the groups and of their prices gives the first price; the !! fails the test
        // when that slot is null.
        val intent = MailScreen(offer.priceGroups[0].prices[0]!!, offer).getIntent(Stand.app)
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist before text is typed.
        val a = Robolectric.buildActivity(MailActivity::class.java, intent).setup().get()

        a.findViewById<EditText>(R.id.mail_edit_text).setText("ivan@example")
        Stand.click(a.findViewById(R.id.result_button), a)
        assertEquals("Введите корректный e-mail", a.findViewById<TextInputLayout>(R.id.mail_input_layout).error.toString())
        assertTrue(b.store.purchases.none { it.dealId == free.id })

        a.findViewById<EditText>(R.id.mail_edit_text).setText("ivan@example.com")
        Stand.click(a.findViewById(R.id.result_button), a)
        val p = b.store.purchases.single { it.dealId == free.id }
        // The purchase's user is looked up by id; finding the typed e-mail on it shows the guest
        // purchase was tied to that address.
        assertEquals("ivan@example.com", b.store.user(p.userId)!!.email)
        assertTrue(a.isFinishing)
        // nextStartedActivity returns the earliest recorded start and removes it; the expected
        // class is named as a string.
        assertEquals("com.welvitix.checkout.result.CheckoutResultActivity", shadowOf(a).nextStartedActivity.component!!.className)
    }
}
