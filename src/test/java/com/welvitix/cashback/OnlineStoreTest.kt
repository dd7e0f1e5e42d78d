/*
 * Covers an online store's terms screen, opened from the Cashback tab or by link name, and the
 * hand-off to the store. The go-to-store button starts an intermediate screen that finishes at
 * once. For a signed-in user it starts a chooser wrapping a view of the referral address; for a
 * guest it starts sign-in.
 */
package com.welvitix.cashback

import android.content.Intent
import com.welvitix.Stand
import com.welvitix.cashback.internet.details.InternetStoreDetailsActivity
import com.welvitix.cashback.internet.details.InternetStoreDetailsScreen
import com.welvitix.cashback.internet.store.InternetStoreActivity
import com.welvitix.ui.authorization.activity.AuthorizationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An online store: its terms, opened from the landing or by its link name, and the way to the store with the user's referral link. */
@RunWith(RobolectricTestRunner::class)
class OnlineStoreTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun detailsShowTermsAndGoToStoreOpensTheReferralLink() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        val tab = Cb.tab()
        Cb.tap(tab, "Обувь на дом")
        val details = Cb.next(tab, InternetStoreDetailsActivity::class.java)
        val shown = Stand.texts(details)
        // Store 102's percentage and terms come from Cb.stores.
        assertTrue(shown, shown.contains("Обувь на дом") && shown.contains("Кэшбэк до 4%") && shown.contains("Кэшбэк не начисляется на товары со скидкой."))

        Stand.click(details.findViewById(R.id.to_shop_button), details)
        val store = Cb.next(details, InternetStoreActivity::class.java)
        // The intermediate screen is already finishing at this point; it only passes the user on.
        assertTrue(store.isFinishing)
        val chooser = shadowOf(store).nextStartedActivity
        // The chooser carries the actual view intent in its EXTRA_INTENT extra.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The expected address is built from the backend's base URL, the store's link name, a from
        // marker and the user's id as subid.
        assertEquals("${b.baseUrl}/go/obuv-na-dom?from=app&subid=${u.id}", view.dataString)
    }

    @Test
    fun detailsByLinkNameLoadTheStoreAndAnUnknownOneCloses() {
        Stand.pickCity()
        Cb.stores(b)
        val a = Cb.open(InternetStoreDetailsActivity::class.java, InternetStoreDetailsScreen.ByStoreName(27, "knizhny-gorod").getIntent(Stand.app))
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Книжный город") && shown.contains("Кэшбэк до 7%"))

        val gone = Cb.open(InternetStoreDetailsActivity::class.java, InternetStoreDetailsScreen.ByStoreName(27, "no-such-store").getIntent(Stand.app))
        // A link name with no store behind it closes the screen instead of leaving an empty one.
        assertTrue(gone.isFinishing)
    }

    @Test
    fun goToStoreAsksAGuestToSignIn() {
        Stand.pickCity()
        Cb.stores(b)
        val a = Cb.open(InternetStoreDetailsActivity::class.java, InternetStoreDetailsScreen.ByStoreName(27, "knizhny-gorod").getIntent(Stand.app))
        Stand.click(a.findViewById(R.id.to_shop_button), a)
        val store = Cb.next(a, InternetStoreActivity::class.java)
        Cb.started(store, AuthorizationActivity::class.java)
    }
}
