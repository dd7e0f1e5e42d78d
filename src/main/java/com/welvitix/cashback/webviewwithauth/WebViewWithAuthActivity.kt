/*
 * Shows an authenticated web page in a WebView, with an optional QR scan button, and acts as the
 * view for WebViewWithAuthPresenter. createPresenter reads back the url and show_button extras
 * that createIntent put into the intent and hands them to the Dagger component that builds the
 * presenter. onCreate sets up the toolbar, the JavaScript-enabled WebView and the button. After
 * that the presenter drives the screen through the view methods: it either sends the user to auth
 * through the feature mediator or loads the url. A custom WebViewClient shows and hides a progress
 * bar as pages load.
 */
package com.welvitix.cashback.webviewwithauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welvitix.cashback.databinding.ActivityWebViewWithAuthBinding
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.di.IAppComponent
import com.welvitix.core.mediator.Feature
import com.welvitix.core.mediator.FeatureMediator
import com.welvitix.core.navigation.ActivityNavigator
import com.github.terrakok.cicerone.Navigator

class WebViewWithAuthActivity : BasePresenterActivity<WebViewWithAuthPresenter>(), WebViewWithAuthView {

    companion object {
        /**
         * The extra keys must match the ones read in createPresenter. url is always set here, and
         * the non-null assertion there relies on that.
         */
        fun createIntent(context: Context, url: String, showButton: Boolean) =
            Intent(context, WebViewWithAuthActivity::class.java).also {
                it.putExtra("url", url)
                it.putExtra("show_button", showButton)
            }
    }

    private lateinit var binding: ActivityWebViewWithAuthBinding
    private lateinit var mediator: FeatureMediator

    override val navigator: Navigator by lazy {
        ActivityNavigator(this)
    }

    override fun createPresenter(): WebViewWithAuthPresenter =
        DaggerWebViewWithAuthComponent.builder()
            .view(this)
            .useCasesComponent(useCasesComponent)
            .appComponent(appComponent())
            .showButton(intent.getBooleanExtra("show_button", false))
            .url(intent.getStringExtra("url")!!)
            .build()
            .presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityWebViewWithAuthBinding.inflate(layoutInflater)
        delegate.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = createWebViewClient()
        binding.scanQrButton.setOnClickListener {
            presenter.scanClicked()
        }
        mediator = appComponent().mediator
        // This is called last, after binding and mediator are assigned. The view methods read
        // these lateinit fields, which throw if they are used before assignment.
        super.onCreate(savedInstanceState)
    }

    override fun showQrButton() {
        binding.scanQrButton.visibility = View.VISIBLE
    }

    override fun navigateToAuth(requestCode: Int) {
        // The request code lets the auth result be matched against AUTH_REQUEST_CODE in the
        // presenter's onActivityResult.
        mediator.featureEventHappened(4, Feature.CASHBACK_FEATURE, this, requestCode)
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun setResultOk() {
        // This only records the result and the activity keeps running, so the caller receives
        // RESULT_OK whenever the activity later closes.
        setResult(Activity.RESULT_OK)
    }

    private fun appComponent(): IAppComponent = (application as IBaseApp).appComponent

    private fun createWebViewClient(): WebViewClient =
        object : WebViewClient() {
            // Both overloads return false, so every navigation, including redirects, stays inside
            // this WebView instead of going to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = false

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean = false

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
}
