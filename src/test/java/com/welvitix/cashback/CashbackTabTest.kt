/*
 * Tests the root screen's Cashback tab. The cases cover the landing page with its online and
 * receipt store groups, filtering each group by category, switching between list and grid, the
 * category picker and its result, and store search. They also cover the wallet and QR buttons for
 * a guest and for a user, and links that open the tab from outside. Each test adds stores to the
 * backend first, then opens the tab and reads its texts or counts its store views. The picker test
 * drives the tab's lifecycle by hand so that the tab comes back and shows the picked category.
 */
package com.welvitix.cashback

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SearchView
import com.welvitix.Stand
import com.welvitix.cashback.categories.CategoriesActivity
import com.welvitix.cashback.internet.search.InternetStoreSearchActivity
import com.welvitix.cashback.internet.view.InternetStoreViewG
import com.welvitix.cashback.internet.view.InternetStoreViewL
import com.welvitix.cashback.mycashback.MyCashbackActivity
import com.welvitix.cashback.qrscan.QrScanActivity
import com.welvitix.core.view.deals.GridlistButton
import com.welvitix.start.Launch
import com.welvitix.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Cashback tab: landing, online and receipt stores by category, category picker, search, wallet and QR buttons. */
@RunWith(RobolectricTestRunner::class)
class CashbackTabTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun landingShowsOnlineAndReceiptStores() {
        Stand.signIn(b)
        Cb.stores(b)
        val shown = Stand.texts(Cb.tab())
        assertTrue(shown, shown.contains("В интернет-магазинах") && shown.contains("Книжный город") && shown.contains("Обувь на дом"))
        assertTrue(shown, shown.contains("По QR-коду чека") && shown.contains("Пекарня «Колос»") && shown.contains("Аптека «Ромашка»"))
        // The load-error text must be absent as well, so a failed request cannot pass on the
        // headings alone.
        assertFalse(shown, shown.contains("Не удалось загрузить данные"))
    }

    @Test
    fun onlineStoresByCategoryAsListOrGrid() {
        Stand.signIn(b)
        Cb.stores(b)
        val a = Cb.tab()
        Cb.tap(a, "В интернете")
        val all = Stand.texts(a)
        assertTrue(all, all.contains("Книжный город") && all.contains("Обувь на дом"))

        Cb.tap(a, "Одежда и обувь")
        val some = Stand.texts(a)
        // After choosing Одежда и обувь, only the shoe store is left among the online stores.
        assertTrue(some, some.contains("Обувь на дом") && !some.contains("Книжный город"))
        // One list-row view shows the list mode is on before the toggle.
        assertEquals(1, Cb.views(a, InternetStoreViewL::class.java).size)

        // binding gives the toggle inside the button, and single() requires exactly one
        // GridlistButton on the tab.
        Stand.click(Cb.views(a, GridlistButton::class.java).single().binding.cashbackGridListToggle, a)
        // After the toggle no list rows remain, and the one store shows as a grid cell instead.
        assertEquals(0, Cb.views(a, InternetStoreViewL::class.java).size)
        assertEquals(1, Cb.views(a, InternetStoreViewG::class.java).size)
    }

    @Test
    fun receiptStoresByCategory() {
        Stand.signIn(b)
        Cb.stores(b)
        val a = Cb.tab()
        Cb.tap(a, "По чекам")
        val all = Stand.texts(a)
        // The '\n' anchors '6%' to the end of a text line, so a rate such as 6.5% would not match.
        assertTrue(all, all.contains("Пекарня «Колос»") && all.contains("Аптека «Ромашка»") && all.contains("6%\n"))

        Cb.tap(a, "Аптеки")
        val some = Stand.texts(a)
        assertTrue(some, some.contains("Аптека «Ромашка»") && !some.contains("Пекарня «Колос»"))
    }

    @Test
    fun pickedCategoryIsShownOnReturn() {
        Stand.signIn(b)
        Cb.stores(b)
        // The ActivityController is kept so the test can later pause, stop and restart the tab the
        // way Android does when another activity covers it. The route extra opens straight on the
        // Cashback tab.
        val tab = org.robolectric.Robolectric.buildActivity(
            com.welvitix.ui.root.RootActivity::class.java,
            android.content.Intent(Stand.app, com.welvitix.ui.root.RootActivity::class.java)
                .putExtra("route", com.welvitix.ui.root.RootScreenRoute.ToTab(com.welvitix.common.model.root.Screen.CASHBACK))
        ).setup()
        val a = tab.get()
        Stand.settle(a)
        Stand.click(a.findViewById(R.id.categoryButton), a)
        // The tab is paused and stopped before the picker is built, as it would be while the
        // picker covers it.
        tab.pause().stop()
        val picker = Cb.next(a, CategoriesActivity::class.java)
        val list = Stand.texts(picker)
        assertTrue(list, list.contains("В интернете") && list.contains("По чекам"))
        Cb.tap(picker, "В интернете")
        val online = Stand.texts(picker)
        assertTrue(online, online.contains("Электроника") && online.contains("Одежда и обувь"))

        Cb.tap(picker, "Электроника")
        // Picking a leaf category closes the picker.
        assertTrue(picker.isFinishing)
        // Restart, start and resume bring the tab back to the foreground, where it must take up
        // the picked category.
        tab.restart().start().resume()
        Stand.settle(a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Книжный город") && !shown.contains("Обувь на дом"))
        // The category button's own text must now be the picked name.
        assertEquals("Электроника", a.findViewById<android.widget.TextView>(R.id.categoryButton).text.toString())
    }

    @Test
    fun searchSuggestsStoresThenShowsResults() {
        Stand.signIn(b)
        Cb.stores(b)
        val a = Cb.tab()
        // The collapsed SearchView is opened through its search_button from the appcompat library.
        Stand.click(a.findViewById<SearchView>(R.id.searchView).findViewById(androidx.appcompat.R.id.search_button), a)
        Stand.settle(a)
        // The last SearchView in the list is the one typed into.
        val search = Cb.views(a, SearchView::class.java).last()
        // Passing false for submit only sets the text, so suggestions show without running a
        // search.
        search.setQuery("кни", false)
        Stand.settle(a)
        val hints = Stand.texts(a)
        assertTrue(hints, hints.contains("Книжный город") && !hints.contains("Обувь на дом"))

        // Tapping a suggestion must start the search results activity.
        Cb.tap(a, "Книжный город")
        val results = Cb.next(a, InternetStoreSearchActivity::class.java)
        val shown = Stand.texts(results)
        assertTrue(shown, shown.contains("Книжный город") && !shown.contains("Обувь на дом"))
    }

    @Test
    fun walletAsksAGuestToSignInAndOpensMyCashbackForAUser() {
        // Only a city is picked, so the wallet is tapped as a guest.
        Stand.pickCity()
        val guest = Cb.tab()
        Stand.click(guest.findViewById(R.id.walletButton), guest)
        // For a guest, the wallet tap must show a dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)

        // The user signs in while the same activity stays open, so the next tap must use the new
        // sign-in state and start MyCashbackActivity.
        Stand.signIn(b)
        Stand.click(guest.findViewById(R.id.walletButton), guest)
        Cb.started(guest, MyCashbackActivity::class.java)
        Stand.click(guest.findViewById(R.id.qrButton), guest)
        Cb.started(guest, QrScanActivity::class.java)
    }

    /** Links to the receipt stores and to the cashback orders open them in the tab. */
    @Test
    @Config(shadows = [Launch.TaskStack::class])
    fun linksOpenTheReceiptStoresAndTheOrders() {
        Stand.signIn(b)
        Cb.stores(b)
        // Links are VIEW intents aimed at the splash activity, with https URLs of a fixed host and
        // the given path.
        fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example$path")).setClass(Stand.app, SplashActivity::class.java)

        val qr = Launch.app(link("/cashback/qr-list/"))
        // When the wait gives nothing, ?: falls back to the current texts, so the assertion below
        // prints what was shown.
        val shown = Launch.until(qr) { Stand.texts(qr).takeIf { "Аптека «Ромашка»" in it } } ?: Stand.texts(qr)
        assertTrue(shown, shown.contains("Пекарня «Колос»") && !shown.contains("Книжный город"))
        // A link to qr-list must preselect the receipt category.
        assertEquals("По чекам", qr.findViewById<android.widget.TextView>(R.id.categoryButton).text.toString())

        val orders = Launch.app(link("/user/cashback/"))
        // A link to /user/cashback/ must lead to MyCashbackActivity.
        assertTrue(Launch.next(orders) is MyCashbackActivity)
    }
}
