/*
 * Drives the cashback wallet screen under Robolectric against data placed in b.store. It covers
 * the orders list, the receipts tab with its summary, one receipt's details, the receipts under
 * review, and a guest who signs in from the receipts tab. Most tests build their data through
 * wallet(), which adds the orders and receipts before the wallet is opened from the Cashback tab,
 * so that data is already there when the screen loads. Assertions check texts gathered from the
 * whole activity with Stand.texts, and each passes that text as the failure message, so a failing
 * run shows what was on screen. The stand from Stand.start() is stopped after each test, and one
 * test also stops it midway.
 */
package com.welvitix.cashback

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.welvitix.Stand
import com.welvitix.cashback.mycashback.MyCashbackActivity
import com.welvitix.cashback.mycashback.MyCashbackScreen
import com.welvitix.cashback.mycashback.receipts.details.CashbackReceiptDetailsActivity
import com.welvitix.cashback.mycashback.receipts.oncheck.ReceiptsOnCheckActivity
import com.welvitix.core.view.ErrorLayout
import com.welvitix.core.view.ErrorView
import com.welvitix.ui.authorization.activity.AuthorizationActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet: online-cashback orders, receipts with their summary, one receipt's items, receipts under review. */
@RunWith(RobolectricTestRunner::class)
class MyCashbackTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    /** The wallet as the Cashback tab's wallet button opens it, for a user with two orders and three receipts. */
    private fun wallet(): MyCashbackActivity {
        // The balance of 230 is what the receipts summary is expected to show as "230 ₽".
        b.store.addUser("buyer@example.com", "secret1").balance = 230
        val u = Stand.signIn(b)
        Cb.stores(b)
        with(b.store) {
            // The third argument pairs an order with a store: the order test expects KG-1001 under
            // Книжный город and OD-2002 under Обувь на дом.
            cashbackOrders += backend.CashbackOrder("81", u.id, "101", "KG-1001", 2000.0, 140.0, "Подтверждён", "2024-03-01 10:00:00")
            cashbackOrders += backend.CashbackOrder("82", u.id, "102", "OD-2002", 3000.0, 120.0, "В обработке", "2024-03-02 11:00:00")
            // Receipts 71 and 72 get explicit statuses and 73 keeps its default; the receipts
            // tests expect one receipt under review, and 73's sum of 640.5 on that list.
            receipts += backend.Receipt("71", u.id, "9282000100111111", "101", "5551", 500.0, "2024-03-03 09:00:00", "201").apply { status = 3; cashback = 30.0 }
            receipts += backend.Receipt("72", u.id, "9282000100222222", "102", "5552", 250.0, "2024-03-04 09:00:00", "202").apply { status = 4 }
            receipts += backend.Receipt("73", u.id, "9282000100222222", "103", "5553", 640.5, "2024-03-05 09:00:00", "202")
        }
        // The wallet is reached through the Cashback tab's wallet button rather than opened
        // directly.
        val tab = Cb.tab()
        Stand.click(tab.findViewById(R.id.walletButton), tab)
        return Cb.next(tab, MyCashbackActivity::class.java)
    }

    @Test
    fun ordersShowStoresStatusesAndCashback() {
        val a = wallet()
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Книжный город") && shown.contains("Подтверждён") && shown.contains("Заказ № KG-1001"))
        assertTrue(shown, shown.contains("Обувь на дом") && shown.contains("В обработке") && shown.contains("Заказ № OD-2002"))
        // The screen-level load error text must be absent, so the orders came from a successful
        // load.
        assertFalse(shown, shown.contains("Не удалось загрузить данные"))
    }

    /** The next page of orders failing to load (the network gone) shows a retry row under the loaded orders, not the whole-screen error. */
    @Test
    fun ordersNextPageThatFailsShowsARetryRowUnderTheOrders() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        // Adds 25 orders, KG-1010 to KG-1034, with times one second apart; KG-1034 carries the
        // latest time.
        for (i in 10..34) b.store.cashbackOrders += backend.CashbackOrder("$i", u.id, "101", "KG-10$i", 2000.0, 140.0, "Подтверждён", "2024-03-01 10:00:$i")
        val a = Cb.open(MyCashbackActivity::class.java, MyCashbackScreen(Cb.codes).getIntent(Stand.app))
        // Climbs from the KG-1034 text view through its parents to the first RecyclerView, which
        // is the orders list that later holds the retry row.
        val list = generateSequence(Stand.withText(a, "Заказ № KG-1034").parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        // Stopped only after the first orders are on screen, so they stay shown while later loads
        // fail.
        b.stop()
        // Each pass scrolls to the last item, lays out, nudges the list by one pixel so it sees
        // scroll movement, lays out again, and returns the first ErrorView or null.
        Stand.until(a) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Stand.layout(a)
            list.smoothScrollBy(0, 1)
            Stand.layout(a)
            Cb.views(a, ErrorView::class.java).firstOrNull()
        }
        val shown = Stand.texts(a)
        // No whole-screen ErrorLayout, and exactly one ErrorView whose direct parent is the orders
        // list, so the retry is a row inside the list.
        assertTrue(shown, Cb.views(a, ErrorLayout::class.java).isEmpty() && Cb.views(a, ErrorView::class.java).single().parent === list)
        // An earlier order still on screen shows that the loaded orders were kept.
        assertTrue(shown, shown.contains("Заказ № KG-1015"))
    }

    @Test
    fun receiptsShowSummaryThenOneReceiptsItems() {
        val a = wallet()
        // Switches from the orders to the receipts tab by its "Чеки" label.
        Cb.tap(a, "Чеки")
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Пекарня «Колос»") && shown.contains("Кэшбэк начислен") && shown.contains("Отклонён"))
        // "230 ₽" comes from the balance set in wallet(), and "30 ₽" from receipt 71's cashback.
        assertTrue(shown, shown.contains("1 чек на проверке") && shown.contains("230 ₽") && shown.contains("30 ₽"))

        // Tapping the bakery's row must open its receipt details.
        Cb.tap(a, "Пекарня «Колос»")
        val details = Cb.next(a, CashbackReceiptDetailsActivity::class.java)
        val items = Stand.texts(details)
        assertTrue(items, items.contains("Покупка по чеку") && items.contains("Пекарня «Колос»"))
    }

    @Test
    fun receiptsUnderReviewAreListed() {
        val a = wallet()
        Cb.tap(a, "Чеки")
        Cb.tap(a, "1 чек на проверке")
        val onCheck = Cb.next(a, ReceiptsOnCheckActivity::class.java)
        val shown = Stand.texts(onCheck)
        // 640.5 is receipt 73's sum, and the absence of the accrued-cashback text shows that
        // receipt 71 is not listed.
        assertTrue(shown, shown.contains("640.5") && !shown.contains("Кэшбэк начислен"))
    }

    @Test
    fun aGuestSeesTheReceiptsAfterSigningIn() {
        // Only a city is picked, with no sign-in, so the wallet opens for a guest.
        Stand.pickCity()
        Cb.stores(b)
        val u = b.store.addUser("buyer@example.com", "secret1")
        b.store.receipts += backend.Receipt("71", u.id, "9282000100111111", "101", "5551", 500.0, "2024-03-03 09:00:00", "201").apply { status = 3; cashback = 30.0 }
        val a = Cb.open(MyCashbackActivity::class.java, MyCashbackScreen(Cb.codes).getIntent(Stand.app))
        Cb.tap(a, "Чеки")
        // For a guest, the receipts tab shows authBtn, which must start AuthorizationActivity.
        Stand.click(a.findViewById(R.id.authBtn), a)
        val auth = Cb.started(a, AuthorizationActivity::class.java)

        Stand.signIn(b)
        // Hands the wallet the authorization's RESULT_OK, as if the user had come back signed in;
        // settling lets the wallet reload before its texts are read.
        shadowOf(a).receiveResult(auth, Activity.RESULT_OK, null)
        Stand.settle(a)
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Пекарня «Колос»") && shown.contains("Кэшбэк начислен"))
    }
}
