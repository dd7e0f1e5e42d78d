/*
 * Hosts a web view that shows a promotional banner page, with a progress bar and a QR scan button.
 * The activity reads the intent extras into a Dagger component that builds the presenter. After
 * that it only carries out the presenter's view calls. Web view events, the QR button tap and back
 * presses are passed on to the presenter or handled here.
 */
package com.welvitix.cashback.banner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import com.welvitix.cashback.databinding.ActivityCashbackBannerBinding
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.github.terrakok.cicerone.Navigator

class CashbackBannerActivity : BasePresenterActivity<CashbackBannerPresenter>(), CashbackBannerView {

    private val activityNavigator by lazy { ActivityNavigator(this) }
    override val navigator: Navigator get() = activityNavigator

    /**
     * The extras arrive as nullable values. When "show_button" is missing, it defaults to false.
     * When the id or url is missing, null is bound, and the presenter then takes the other path.
     */
    override fun createPresenter() = DaggerCashbackBannerComponent.builder()
            .view(this)
            .bannerId(intent.extras?.get("banner_id") as String?)
            .url(intent.extras?.get("url") as String?)
            .router(appComponent.router)
            .showButton((intent.extras?.get("show_button") ?: false) as Boolean)
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()

    private lateinit var binding: ActivityCashbackBannerBinding

    /**
     * The binding is inflated before anything else so that the toolbar, web view and button are
     * available. super.onCreate is called last, after the client and click listener are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCashbackBannerBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = this@CashbackBannerActivity.webViewClient
        }

        binding.scanQrButton.setOnClickListenerWithDebounce {
            presenter.onQrButtonClicked()
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * This property initializer runs when the activity is constructed, so the client already
     * exists when onCreate assigns it.
     */
    private val webViewClient = object : WebViewClient() {
        // Older overload: every url is also sent to an external ACTION_VIEW handler. Returning
        // false still lets the web view load it.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Only navigations started by a user gesture are handed out. Redirects and script
            // loads stay silent, and returning false keeps loading them in place.
            if (request != null && request.hasGesture())
                startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return false
        }

        // This runs each time a page finishes, so the loader is hidden and the button shown again
        // after every in-page navigation.
        override fun onPageFinished(view: WebView?, url: String?) {
            presenter.bannerLoaded()
        }
    }

    /**
     * Back first steps through the web view's history. Only on the first page does it fall through
     * to the base handling.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            super.onBackPressed()
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    override fun showQrButton(show: Boolean) {
        binding.scanQrButton.isVisible = show
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * Called once a QR scan returns OK, so the caller that used a request code sees RESULT_OK.
     */
    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }
}
