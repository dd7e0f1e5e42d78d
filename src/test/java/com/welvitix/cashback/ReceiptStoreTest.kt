/*
 * Covers stores that pay cashback on receipts. Activation is checked on the backend, through the
 * user's list of receipt-store ids, after one of three actions: the details button, a list row's
 * icon, or a guest's sign-in. Search is checked through the suggestions of the opened search view
 * and the results screen a suggestion starts.
 */
package com.welvitix.cashback

import android.app.Activity
import androidx.appcompat.widget.SearchView
import com.welvitix.Stand
import com.welvitix.cashback.qrscan.QrScanActivity
import com.welvitix.cashback.receipt.activate.ActivateReceiptStoreActivity
import com.welvitix.cashback.receipt.activate.ActivateReceiptStoreScreen
import com.welvitix.cashback.receipt.details.ReceiptStoreDetailsActivity
import com.welvitix.cashback.receipt.search.ReceiptStoreSearchActivity
import com.welvitix.cashback.receipt.view.ReceiptStoreViewL
import com.welvitix.ui.authorization.activity.AuthorizationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Stores that pay for receipts: their terms, activation (from the terms, or for a guest after sign-in), search. */
@RunWith(RobolectricTestRunner::class)
class ReceiptStoreTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun detailsActivateTheStoreThenOfferToScan() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        val tab = Cb.tab()
        Cb.tap(tab, "Пекарня «Колос»")
        val a = Cb.next(tab, ReceiptStoreDetailsActivity::class.java)
        val shown = Stand.texts(a)
        // The trailing newline makes the percentage end the line, so a longer figure that starts
        // with 6 wouldn't match.
        assertTrue(shown, shown.contains("Пекарня «Колос»") && shown.contains("Кэшбэк до 6%\n") && shown.contains("Активировать кэшбэк"))

        // The same button first activates the store and then turns into the scan action, so the
        // second click starts the scanner.
        Stand.click(a.findViewById(R.id.main_button), a)
        assertTrue(b.store.user(u.id)!!.receiptStores.contains("201"))
        assertTrue(Stand.texts(a).contains("Сканировать чек"))
        Stand.click(a.findViewById(R.id.main_button), a)
        Cb.started(a, QrScanActivity::class.java)
    }

    @Test
    fun theActivateIconOnAListRowActivatesTheStore() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        val a = Cb.tab()
        Cb.tap(a, "По чекам")
        // The row is found by its name among the visible receipt-store rows, and its activate
        // label is the icon that gets clicked.
        val icon = Cb.views(a, ReceiptStoreViewL::class.java).first { it.binding.nameTextView.text == "Пекарня «Колос»" }.binding.activateLabel
        assertTrue(icon.isShown && icon.isEnabled)
        Stand.click(icon, a)
        assertTrue(b.store.user(u.id)!!.receiptStores.contains("201"))
    }

    @Test
    fun aGuestActivatesAStoreAfterSigningIn() {
        Stand.pickCity()
        Cb.stores(b)
        val a = Cb.open(ActivateReceiptStoreActivity::class.java, ActivateReceiptStoreScreen("202", Cb.codes.activateStoreRequestCode).getIntent(Stand.app))
        // The activation screen asks a guest to sign in as soon as it opens.
        val auth = Cb.started(a, AuthorizationActivity::class.java)

        val u = Stand.signIn(b)
        // Signing in on the backend before the OK result lets the screen activate store 202 for
        // that user, show a toast with the store's name and finish.
        shadowOf(a).receiveResult(auth, Activity.RESULT_OK, null)
        Stand.settle(a)
        assertTrue(b.store.user(u.id)!!.receiptStores.contains("202"))
        assertEquals("Кэшбэк в «Аптека «Ромашка»» активирован", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun searchSuggestsReceiptStoresThenShowsResults() {
        Stand.signIn(b)
        Cb.stores(b)
        val a = Cb.tab()
        Cb.tap(a, "По чекам")
        // Clicking the search button opens the search view. The query goes to the last visible
        // SearchView found, and false keeps it from being submitted.
        Stand.click(a.findViewById<SearchView>(R.id.searchView).findViewById(androidx.appcompat.R.id.search_button), a)
        Stand.settle(a)
        Cb.views(a, SearchView::class.java).last().setQuery("апт", false)
        Stand.settle(a)
        val hints = Stand.texts(a)
        // A partial name already narrows the suggestions to the pharmacy, and the bakery must not
        // appear.
        assertTrue(hints, hints.contains("Аптека «Ромашка»") && !hints.contains("Пекарня «Колос»"))

        Cb.tap(a, "Аптека «Ромашка»")
        val results = Cb.next(a, ReceiptStoreSearchActivity::class.java)
        val shown = Stand.texts(results)
        assertTrue(shown, shown.contains("Аптека «Ромашка»") && !shown.contains("Пекарня «Колос»"))
    }
}
