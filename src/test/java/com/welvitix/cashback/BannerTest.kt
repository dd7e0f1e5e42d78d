/*
 * Checks cashback banners in two ways. A banner opened by id loads its link in a WebView, its scan
 * button starts the QR scanner, back closes it, and an unknown id finishes at once. A banner that
 * needs sign-in, tapped on the Cashback tab, opens the authorised web view, whose address carries
 * the user's id, the session and the app key.
 */
package com.welvitix.cashback

import android.webkit.WebView
import com.welvitix.BuildConfig
import com.welvitix.Stand
import com.welvitix.cashback.banner.CashBackBannerScreen
import com.welvitix.cashback.banner.CashbackBannerActivity
import com.welvitix.cashback.qrscan.QrScanActivity
import com.welvitix.cashback.webviewwithauth.WebViewWithAuthActivity
import com.welvitix.core.view.banner.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cashback banners: a banner page by id with its scan button, and a banner page that needs the user's session. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun bannerByIdOpensItsPageWithAScanButton() {
        Stand.signIn(b)
        Cb.stores(b)
        b.store.banners += backend.Banner("77", "Кэшбэк в пекарне", "${b.baseUrl}/go/knizhny-gorod", area = 2, linkType = 2)
        // A second banner with another link shows that loading 77 picks that banner's own link.
        b.store.banners += backend.Banner("78", "Книги с кэшбэком", "${b.baseUrl}/go/obuv-na-dom", area = 2, linkType = 2)
        val a = Cb.open(CashbackBannerActivity::class.java, CashBackBannerScreen.ById("77").getIntent(Stand.app))
        // lastLoadedUrl is the address the activity asked the WebView to load; Robolectric does
        // not fetch it.
        assertEquals("${b.baseUrl}/go/knizhny-gorod", shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        Stand.click(a.findViewById(R.id.scanQrButton), a)
        Cb.started(a, QrScanActivity::class.java)
        // Back on the banner's first page closes it.
        a.onBackPressed()
        // settle runs what back posted before finishing is checked.
        Stand.settle(a)
        assertTrue(a.isFinishing)

        // No banner has id 79, and the activity is already finishing after setup.
        val gone = Cb.open(CashbackBannerActivity::class.java, CashBackBannerScreen.ById("79").getIntent(Stand.app))
        assertTrue(gone.isFinishing)
    }

    @Test
    fun bannerThatNeedsSignInOpensWithTheUsersSession() {
        val u = Stand.signIn(b)
        Cb.stores(b)
        // Clearing the list leaves this banner as the only one, so single() below finds exactly
        // one BannerView.
        b.store.banners.clear()
        b.store.banners += backend.Banner("81", "Кэшбэк за чеки", "${b.baseUrl}/go/knizhny-gorod?utm=app", area = 2, linkType = 2, needAuth = true)
        val tab = Cb.tab()
        Stand.click(Cb.views(tab, BannerView::class.java).single(), tab)
        val a = Cb.next(tab, WebViewWithAuthActivity::class.java)
        // The expected address keeps the link's own query and appends clientId, authKey and
        // deviceKey with '&'. sessions.single() requires that the user has exactly one session.
        assertEquals(
            "${b.baseUrl}/go/knizhny-gorod?utm=app&clientId=${u.id}&authKey=${u.sessions.single()}&deviceKey=${BuildConfig.APP_KEY}",
            shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        )
    }
}
