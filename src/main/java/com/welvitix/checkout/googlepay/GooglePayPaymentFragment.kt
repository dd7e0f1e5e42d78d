/*
 * Android screen for a Google Pay checkout: it creates its presenter through Dagger and shows
 * errors as toasts. When the presenter asks for 3-D Secure, it opens the card web view on top of
 * itself, and it finishes the checkout activity when the presenter calls exit.
 */
package com.welvitix.checkout.googlepay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.welvitix.checkout.R
import com.welvitix.checkout.base.CheckoutBaseFragment
import com.welvitix.checkout.card_payment_web_view.CardPaymentWebViewFragment
import com.welvitix.core.base.IBaseApp

class GooglePayPaymentFragment : CheckoutBaseFragment<GooglePayPaymentPresenter>(), GooglePayPaymentView {

    override fun createPresenter(): GooglePayPaymentPresenter {
        // The GooglePay instance comes from the application's Google Pay component, created for
        // the current activity, and is bound into the screen's Dagger graph.
        return DaggerGooglePayPaymentComponent.builder()
            .view(this)
            .googlePay((requireActivity().applicationContext as IBaseApp)
                .getGooglePayComponent(requireActivity()).provideGooglePay())
            .useCasesComponent(useCasesComponent)
            .build()
            .getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_google_pay_payment, container, false)
    }

    override fun showGooglePayErrorMessage(error: String?) {
        // A null message falls back to the generic Google Pay error string.
        Toast.makeText(activity, error ?: requireContext().getString(R.string.google_pay_error), Toast.LENGTH_SHORT).show()
    }

    override fun showGooglePayErrorMessage(textResource: Int) {
        Toast.makeText(activity, getString(textResource), Toast.LENGTH_SHORT).show()
    }

    override fun navigateToWebViewWith3ds(redirectUrl: String) {
        // Hiding this fragment instead of replacing it keeps it and its presenter alive
        // underneath, and the back-stack entry lets Back remove the web view and show this screen
        // again.
        requireFragmentManager().beginTransaction()
            .hide(this)
            .add(R.id.fragment_container,
                CardPaymentWebViewFragment.newInstance(redirectUrl, true),
                "CardPaymentWebViewFragment")
            .addToBackStack("CardPaymentWebViewFragment")
            .commit()
    }

    override fun exit() {
        // Ends the whole checkout flow, not just this fragment; nothing happens if the activity is
        // null.
        checkoutActivity?.finish()
    }

    companion object {

        fun newInstance(): GooglePayPaymentFragment {
            return GooglePayPaymentFragment()
        }
    }
}
