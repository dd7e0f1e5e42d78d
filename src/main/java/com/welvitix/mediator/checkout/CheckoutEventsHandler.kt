/*
 * Maps checkout event codes to screens, web view setup or a login that awaits a result. It takes
 * no router: most cases start activities from context, and feedback uses the app-wide router from
 * the app component.
 */
package com.welvitix.mediator.checkout

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.welvitix.common.model.root.Screen
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.CHECKOUT_NAVIGATE_TO_AUTH
import com.welvitix.core.mediator.CHECKOUT_NAVIGATE_TO_AUTH_WITH_RESULT
import com.welvitix.core.mediator.CHECKOUT_NAVIGATE_TO_COUPON_DETAILS
import com.welvitix.core.mediator.CHECKOUT_NAVIGATE_TO_FEEDBACK
import com.welvitix.core.mediator.CHECKOUT_NAVIGATE_TO_PROFILE
import com.welvitix.core.mediator.CHECKOUT_SET_NEW_USER_AGENT
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.authorization.webview.AuthorizationWebViewFragment
import com.welvitix.ui.coupondetails.CouponDetailsScreen
import com.welvitix.ui.feedback.FeedbackScreen
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute

/**
 * Events of the checkout screens. The context is the checkout activity, except for the web view
 * event, whose additional data is the web view.
 */
object CheckoutEventsHandler {

    /**
     * ChooseOfferPricePresenter continues the purchase when the login returns with this code.
     */
    private const val AUTH_CHECKOUT_REQUEST_CODE = 4311

    fun handleEvent(context: Context, featureEvent: Int, additionalData: Any?) {
        when (featureEvent) {
            CHECKOUT_NAVIGATE_TO_PROFILE ->
                context.startActivity(RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.NEW_PROFILE)).getIntent(context))
            CHECKOUT_NAVIGATE_TO_AUTH -> context.startActivity(AuthorizationScreen().getIntent(context))
            // Changes the user agent of the web view passed in, through the authorization web view
            // fragment's helper.
            CHECKOUT_SET_NEW_USER_AGENT -> AuthorizationWebViewFragment.setNewUserAgent(additionalData as WebView)
            CHECKOUT_NAVIGATE_TO_AUTH_WITH_RESULT ->
                (context as Activity).startActivityForResult(AuthorizationScreen().getIntent(context), AUTH_CHECKOUT_REQUEST_CODE)
            CHECKOUT_NAVIGATE_TO_FEEDBACK ->
                (context.applicationContext as IBaseApp).appComponent.router.navigateTo(FeedbackScreen(fromCheckout = true))
            CHECKOUT_NAVIGATE_TO_COUPON_DETAILS ->
                context.startActivity(CouponDetailsScreen.ById(additionalData as String).getIntent(context))
        }
    }
}
