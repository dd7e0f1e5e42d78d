/*
 * Helpers for the checkout tests: a deal with two prices, CheckoutActivity opened the way deal
 * details open it, taps and typing through its steps, and plain HTTP calls for the card payment's
 * web pages. Steps stay in the layout, hidden under the current one, so lookups go through
 * shown(). Every action ends with Stand.settle so the next lookup sees its result. Backend state,
 * such as the last code sent and the purchases, is read straight from b.store.
 */
package com.welvitix.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.welvitix.Stand
import com.welvitix.checkout.activity.CheckoutActivity
import com.welvitix.checkout.activity.CheckoutScreen
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.tools.DealsNavigationData
import com.welvitix.di.component.UseCasesComponent
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** What the checkout tests share: a deal with two prices, checkout opened as details' "buy" does, the steps to payment. */
internal object Buy {

    /** A dinner with two prices: 1000 ₽ less 20 % (800 ₽) for one, 1800 ₽ less 25 % (1350 ₽) for two. */
    fun dinner(b: backend.Backend, booking: Boolean = false): backend.Deal =
        b.store.addDeal("Ужин «Тестовый»", "2", 1000, 20).also {
            // The second price's id is the deal's id with 02 appended, and its booking flag
            // follows the argument.
            it.prices += backend.Price("${it.id}02", "На двоих", 1800, 25, booking = booking)
        }

    fun open(deal: backend.Deal, nav: DealsNavigationData = DealsNavigationData()): CheckoutActivity =
        start(CheckoutScreen.FromDetails(44, deal.id.toString(), nav).getIntent(Stand.app))

    fun start(intent: Intent): CheckoutActivity =
        Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get().also { Stand.settle(it) }

    /** From the price list through the coupon count to the payment data. */
    fun toPayment(a: Activity, buy: String = "Купить за 800 ₽") {
        // The default label matches the first price of dinner(): 1000 ₽ less 20 % is 800 ₽.
        tap(a, Stand.withText(a, buy))
        // The pay button of the coupon-count step moves on to the payment data.
        tap(a, shown(a, R.id.pay_button))
    }

    /** Taps [v] as a finger can: only a shown, enabled control. */
    fun tap(a: Activity, v: View) {
        // The failure message shows both flags, so a failed tap tells which one was false.
        assertTrue("$v shown ${v.isShown}, enabled ${v.isEnabled}", v.isShown && v.isEnabled)
        Stand.click(v, a)
    }

    /** The shown row (the clickable view) holding [text]. */
    fun row(a: Activity, text: String): View {
        var v = Stand.withText(a, text)
        // Climbs to the first ancestor that has a click listener; if there is none, the cast fails
        // at the top of the tree and the call throws.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** The shown view of [id]: the steps under the current one stay in the layout, hidden, some with views of the same ids. */
    fun <T : View> shown(a: Activity, id: Int): T {
        fun find(v: View): View? = when {
            // A view that is not VISIBLE cuts off its whole subtree, and that is how the hidden
            // steps' views with the same ids are skipped.
            v.visibility != View.VISIBLE -> null
            v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("UNCHECKED_CAST")
        return find(a.window.decorView) as T
    }

    fun type(a: Activity, id: Int, text: String) {
        // Focus comes first and then the text, as when typing into the field.
        shown<EditText>(a, id).apply { requestFocus(); setText(text) }
        Stand.settle(a)
    }

    fun webView(a: Activity): WebView = a.findViewById(R.id.card_payment_web_view)

    /** A request the web view would make, redirects not followed: the Location it is sent on to, else the page. */
    fun web(url: String, form: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be returned as the next URL.
        c.instanceFollowRedirects = false
        if (form != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // Reading the header sends the request; if there is no Location, the body is returned as
        // the page.
        return c.getHeaderField("Location") ?: c.inputStream.use { String(it.readBytes()) }
    }

    /** The 3-DS page of the web view's payment confirmed with the code sent; the page the payment ends on, handed to the web view. */
    fun confirm3ds(a: Activity, b: backend.Backend) {
        val wv = webView(a)
        // The URL the web view last loaded is fetched directly, because Robolectric's web view
        // loads nothing.
        val page = web(Stand.until(a) { shadowOf(wv).lastLoadedUrl })
        // The form's action is the first action attribute in the page, and it is posted with the
        // last code sent.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val end = web(b.baseUrl + action, "code=" + b.store.lastCode)
        // The end URL goes to the web view's client as if the web view were navigating there, so
        // the app reacts to the end of the payment.
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, end)
        Stand.settle(a)
    }

    /** The buyer's one order (the stand-in's seed holds a paid purchase of its own user). */
    fun order(b: backend.Backend, email: String = "buyer@example.com"): backend.Purchase =
        b.store.purchases.single { it.userId == b.store.userByEmail(email)!!.id }

    /** The screen the activity opened last (the result screen, sign-in...). */
    fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /** The server's feature toggles, loaded as the splash screen loads them (checkout opened here skips it). */
    fun features() = useCases().featureToggleUseCases.updateFeatures().subscribeOn(Schedulers.io()).blockingAwait()

    /** Errors nothing handles, as they reach the main thread's handler (on a device, the app ends). */
    fun crashes(): List<Throwable> = mutableListOf<Throwable>().also { c -> Thread.currentThread().setUncaughtExceptionHandler { _, e -> c += e } }

    fun useCases() = (Stand.app as IBaseApp).createUseCasesComponent() as UseCasesComponent

    fun <T : Any> io.reactivex.Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
}
