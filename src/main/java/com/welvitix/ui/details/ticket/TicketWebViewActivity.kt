/*
 * Hosts the ticket page in a WebView and exchanges data with it in both directions. The presenter
 * is built from intent extras, and onCreate attaches the client and a JS bridge before asking the
 * presenter to load. showWebView records the page origin, and every later step checks against it.
 * When a page on that origin finishes loading, the activity polls for window.handleNativeResponse
 * and then pushes the offer's prices and promocode into it. Messages the page posts reach the
 * presenter only while the WebView is still on that origin and only when their method is
 * sendParams.
 */
package com.welvitix.ui.details.ticket

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvitix.common.model.offers.DealPrices
import com.welvitix.common.model.offers.TicketWebViewReceivedMessage
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.databinding.TicketWebViewActivityBinding
import com.welvitix.di.component.UseCasesComponent
import com.github.terrakok.cicerone.Navigator
import com.google.gson.Gson
import org.json.JSONObject

class TicketWebViewActivity :
    BasePresenterActivity<TicketWebViewPresenter>(),
    TicketWebViewView {

    /**
     * Each extra is read under the same key that createIntent used to write it, and a missing
     * extra is bound as null. The cast throws ClassCastException if the base class's
     * useCasesComponent is not a UseCasesComponent.
     */
    override fun createPresenter(): TicketWebViewPresenter {
        val dealOfferId = intent.getStringExtra(TicketWebViewComponent.DEAL_OFFER_ID)
        val dealOfferPrices =
            intent.getParcelableExtra<DealPrices>(TicketWebViewComponent.DEAL_OFFER_PRICES)
        val dealOfferPromocode =
            intent.getStringExtra(TicketWebViewComponent.DEAL_OFFER_PROMOCODE)
        val ticketSystemId = intent.getStringExtra(TicketWebViewComponent.TICKET_SYSTEM_ID)
        val activityId = intent.getStringExtra(TicketWebViewComponent.ACTIVITY_ID)
        val yandexCityId = intent.getStringExtra(TicketWebViewComponent.YANDEX_CITY_ID)

        return DaggerTicketWebViewComponent.builder()
            .view(this)
            .dealOfferId(dealOfferId)
            .dealOfferPrices(dealOfferPrices)
            .dealOfferPromocode(dealOfferPromocode)
            .ticketSystemId(ticketSystemId)
            .activityId(activityId)
            .yandexCityId(yandexCityId)
            .router(appComponent.router)
            .useCasesComponent(useCasesComponent as UseCasesComponent)
            .build()
            .getPresenter()
    }

    private val activityNavigator: Navigator by lazy {
        ActivityNavigator(this)
    }
    private lateinit var binding: TicketWebViewActivityBinding

    /**
     * Origin of the last URL passed to showWebView. It is null until then, so before that point no
     * page counts as the ticket page. It is volatile so a write is visible to reads on other
     * threads.
     */
    @Volatile
    private var ticketPageOrigin: String? = null

    /**
     * Lowercases the scheme and host and appends the port. A URL with no explicit port gets -1,
     * because Uri reports -1 in that case, so a URL with an explicit :443 yields a different
     * origin than one without it. A null URL or a URL without a host gives null.
     */
    private fun originOf(url: String?): String? {
        val uri = url?.let(Uri::parse) ?: return null
        val host = uri.host ?: return null
        return "${uri.scheme?.lowercase()}://${host.lowercase()}:${uri.port}"
    }

    /**
     * True only when an origin has been recorded and the URL's origin equals it exactly; a null
     * URL never matches.
     */
    private fun isTicketPage(url: String?): Boolean {
        val origin = ticketPageOrigin ?: return false
        return originOf(url) == origin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TicketWebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // webViewClient is initialized at construction, before onCreate runs, so it is already set
        // when it is assigned here.
        binding.webView.webViewClient = webViewClient
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.userAgentString =
            binding.webView.settings.userAgentString + " AndroidWebView"
        // JavascriptInterface calls arrive on a background thread, so the handler moves to the UI
        // thread, where the WebView URL can be read, and drops any message unless that URL is on
        // the ticket origin.
        binding.webView.addJavascriptInterface(JsBridge { message ->
            runOnUiThread {
                val currentUrl = binding.webView.url
                if (isTicketPage(currentUrl)) {
                    Log.d("WebView", "Received from JS: $message")
                    handleJsMessage(message)
                } else {
                    Log.w("WebView", "Ignoring JS message from $currentUrl")
                }
            }
        }, "AndroidBridge")

        // Called last so that the client and the bridge are both attached before the first page
        // loads.
        presenter.loadUrl()
    }

    var webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("TestWebView", "Page started: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("TestWebView", "Page finished: $url")

            if (isTicketPage(url)) {
                waitForVueReadyAndInject(view)
            }
        }

        // Returning false keeps every navigation, including navigation to other origins, inside
        // this WebView.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
    }

    /**
     * evaluateJavascript returns the boolean as JSON text, so "true" means the handler is ready;
     * otherwise the check is retried after 300 ms. With the defaults, attempts 1 to 10 allow nine
     * waits of 300 ms, about 2.7 s in total, before the method gives up with a warning and injects
     * nothing.
     */
    private fun waitForVueReadyAndInject(webView: WebView?, attempt: Int = 1, maxAttempts: Int = 10) {
        if (attempt > maxAttempts) {
            Log.w("TicketWebView", "Vue still not ready after $maxAttempts attempts")
            return
        }

        val js = """
        (function() {
            return !!window.handleNativeResponse;
        })();
    """.trimIndent()

        webView?.evaluateJavascript(js) { result ->
            if (result == "true") {
                // The page may have navigated between the check and this callback, so the origin
                // is checked again before injecting.
                if (!isTicketPage(webView.url)) return@evaluateJavascript
                Log.d("TicketWebView", "Vue ready, injecting prices")
                injectDealPricesToJs(webView)
            } else {
                Log.d("TicketWebView", "Vue not ready yet, attempt $attempt/$maxAttempts")
                webView?.postDelayed({
                    waitForVueReadyAndInject(webView, attempt + 1, maxAttempts)
                }, 300)
            }
        }
    }

    /**
     * Exposed to page scripts as AndroidBridge; postMessage passes the raw string straight to the
     * callback.
     */
    class JsBridge(private val onMessageReceived: (String) -> Unit) {
        @JavascriptInterface
        fun postMessage(message: String) {
            onMessageReceived(message)
        }
    }

    /**
     * Parses the message with Gson. Malformed JSON and any exception thrown while handling it,
     * including one from the presenter, are caught and only logged. Messages whose method is not
     * sendParams are ignored.
     */
    private fun handleJsMessage(message: String) {
        try {
            val gson = Gson()
            val data = gson.fromJson(message, TicketWebViewReceivedMessage::class.java)

            if (data.method == SEND_PARAMS) {
                val params = data.params

                Log.d(
                    "WebView",
                    "✅ JS → ticketOrderId=${params.ticketOrderId}, extOrderId=${params.extOrderId}, " +
                        "priceId=${params.priceId}, quantity=${params.quantity}, sumPrice=${params.sumPrice}"
                )

                presenter.onTicketParamsReceived(params)
            }
        } catch (e: Exception) {
            Log.e("WebView", "❌ Error parsing JS message: ${e.message}")
        }
    }

    override val navigator: Navigator
        get() = activityNavigator

    override fun showWebView(url: String) {
        // Recorded before loading so that the first onPageFinished for this URL already matches.
        ticketPageOrigin = originOf(url)
        binding.webView.loadUrl(url)
    }

    /**
     * Builds a JS object literal and passes it to window.handleNativeResponse. Nothing is injected
     * when the offer has no prices, and a null promocode becomes an empty string.
     */
    private fun injectDealPricesToJs(webView: WebView?) {
        val dealPrices = presenter.dealOfferPrices
        val prices = dealPrices?.prices ?: return
        val promocode = presenter.dealOfferPromocode ?: ""

        // Prices with ids 1 and 2 give "[{id: 1, ...}, {id: 2, ...}]": a comma follows every item
        // except the last, and an empty list gives "[]".
        val pricesJs = buildString {
            append("[")
            prices.forEachIndexed { index, price ->
                append(
                    "{id: ${price.id}, originalPrice: ${price.originalPrice}, discountedPrice: ${price.discountedPrice}}"
                )
                if (index != prices.lastIndex) append(", ")
            }
            append("]")
        }
        // the promocode is quoted as a JS string literal so it cannot break out of the script
        val jsObject = "{ prices: $pricesJs, promocode: ${JSONObject.quote(promocode)} }"
        Log.d("TicketWebView", "Injecting JS object: $jsObject")

        // The page-side check and try/catch stop a missing or failing handler from throwing; the
        // outcome shows only in the console and in the logged result.
        val js = """
    (function() {
        if (window.handleNativeResponse) {
            try {
                window.handleNativeResponse($jsObject);
                console.log('✅ Prices + promocode injected successfully');
            } catch (e) {
                console.error('❌ Error injecting data:', e);
            }
        } else {
            console.warn('⚠️ handleNativeResponse not ready yet');
        }
    })();
""".trimIndent()

        webView?.evaluateJavascript(js) { result ->
            Log.d("TicketWebView", "JS injection result: $result")
        }
    }

    companion object {

        private const val SEND_PARAMS = "sendParams"

        fun createIntent(
            context: Context,
            dealOfferId: String?,
            prices: DealPrices?,
            dealOfferPromocode: String?,
            ticketSystemId: String?,
            activityId: String?,
            yandexCityId: String?
        ): Intent {
            // The keys are the names declared in TicketWebViewComponent, which createPresenter
            // reads back; prices travel as a Parcelable extra.
            return Intent(context, TicketWebViewActivity::class.java)
                .putExtra(TicketWebViewComponent.DEAL_OFFER_ID, dealOfferId)
                .putExtra(TicketWebViewComponent.DEAL_OFFER_PRICES, prices)
                .putExtra(TicketWebViewComponent.TICKET_SYSTEM_ID, ticketSystemId)
                .putExtra(TicketWebViewComponent.DEAL_OFFER_PROMOCODE, dealOfferPromocode)
                .putExtra(TicketWebViewComponent.ACTIVITY_ID, activityId)
                .putExtra(TicketWebViewComponent.YANDEX_CITY_ID, yandexCityId)
        }
    }
}
