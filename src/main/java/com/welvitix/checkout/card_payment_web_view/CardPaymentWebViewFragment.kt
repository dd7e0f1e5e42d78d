/*
 * Shows a card payment page in a WebView and lets the presenter decide whether each redirect ends
 * the flow. A Dagger component builds the presenter from the request URL and Google Pay flag
 * stored in the fragment arguments. The presenter then calls showCardPaymentWebView to start
 * loading, and navigateToPaymentInfo to leave with a result. Every navigation inside the page is
 * intercepted, and a loading indicator follows page starts and finishes.
 */
package com.welvitix.checkout.card_payment_web_view

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.databinding.FragmentCardPaymentWebviewBinding
import com.welvitix.common.model.Status
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.extensions.orFalse
import com.welvitix.core.mediator.Feature

class CardPaymentWebViewFragment : CheckoutBaseFragment<CardPaymentWebViewPresenter>(),
    CardPaymentWebView {
    private lateinit var binding: FragmentCardPaymentWebviewBinding
    /**
     * With no arguments, the URL is null and the Google Pay flag becomes false through orFalse.
     */
    override fun createPresenter() = DaggerCardPaymentWebViewComponent.builder()
        .requestUrl(arguments?.getString(REQUEST_URL_KEY))
        .isGooglePay(arguments?.getBoolean(GOOGLE_PAY_PARAM).orFalse())
        .view(this)
        .useCasesComponent(useCasesComponent)
        .build().presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardPaymentWebviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets up the host toolbar for this screen: back button on, with no image and no title.
        fragmentActionListener.apply {
            setBackButtonEnabled(true)
            setToolbarImage(null)
            hideTitle()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed along with the fragment's view, so it must not be used after
        // this.
        binding.cardPaymentWebView.destroy()
    }

    override fun showCardPaymentWebView(requestUrl: String, sessionId: String?) {
        // Setup is skipped when the fragment is detached, because requireContext() below would
        // throw.
        if (!isAdded) return

        binding.cardPaymentWebView.settings.javaScriptEnabled = true
        binding.cardPaymentWebView.webViewClient = object : WebViewClient() {
            var finalRedirectUrlIsFound = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webViewLoading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webViewLoading.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, url: String?
            ): Boolean {
                // Each URL goes to the presenter. If it is not a final success or failure
                // redirect, it is loaded again in this WebView. Otherwise nothing loads and the
                // presenter acts. A null presenter counts as not final.
                url?.let {
                    finalRedirectUrlIsFound = presenter?.checkRedirectUrlIsSuccessOrFail(it).orFalse()
                    if (!finalRedirectUrlIsFound) view?.loadUrl(url)
                }
                // Returning true stops the WebView from loading the URL on its own.
                return true
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                // Shows the WebView's error description in a short toast.
                Toast.makeText(context, description, Toast.LENGTH_SHORT).show()
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                // The default handling cancels the load on any SSL error.
                super.onReceivedSslError(view, handler, error)
            }
        }
        // Loading starts only after the client is set, so the first page's events reach it. The
        // cast below assumes the application implements IBaseApp, and the mediator receives this
        // WebView.
        binding.cardPaymentWebView.loadUrl(requestUrl)
        (context?.applicationContext as IBaseApp).appComponent.mediator.featureEventHappened(
            17, Feature.CHECKOUT, requireContext(),
            binding.cardPaymentWebView
        )
    }

    override fun navigateToPaymentInfo(status: Status, errorMsg: String?) {
        // Hands the status and optional error message to the checkout activity's navigation.
        getCheckoutActivity().navigateToPaymentInfo(status, errorMsg)
    }

    companion object {
        private const val REQUEST_URL_KEY = "requestUrl"
        private const val GOOGLE_PAY_PARAM = "googlePay"

        /**
         * No Google Pay flag is stored, so createPresenter reads it as false.
         */
        fun newInstance(requestUrl: String): CardPaymentWebViewFragment {
            return CardPaymentWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_URL_KEY, requestUrl)
                }
            }
        }

        /**
         * Also stores the Google Pay flag, which the presenter receives through the component
         * builder.
         */
        fun newInstance(requestUrl: String, isGooglePay: Boolean): CardPaymentWebViewFragment {
            return CardPaymentWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_URL_KEY, requestUrl)
                    putBoolean(GOOGLE_PAY_PARAM, isGooglePay)
                }
            }
        }
    }
}
