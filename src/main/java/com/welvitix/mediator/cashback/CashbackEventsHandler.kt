/*
 * Turns cashback feature event codes into navigation or analytics calls. Events from screens go
 * through the router, while the widget ones build intents and start activities themselves.
 * additionalData carries each event's argument and is cast to the type that event expects, so
 * sender and handler must agree on it; a wrong type or null throws.
 */
package com.welvitix.mediator.cashback

import android.content.Context
import android.content.Intent
import com.welvitix.cashback.widget.base.AnalyticsEvent
import com.welvitix.common.model.banner.Banner
import com.welvitix.common.model.cashback.Receipt
import com.welvitix.common.model.cashback.ReceiptOnCheck
import com.welvitix.common.model.offers.DealOffer
import com.welvitix.common.model.root.Screen
import com.welvitix.common.model.selection.Selection
import com.welvitix.core.base.IBaseApp
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_AUTH
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_AUTH_BY_FRAGMENT
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_AUTH_FOR_RESULT
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_BANNER
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_CASHBACK_TAB
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_DEAL_DETAILS
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPTS_ON_CHECK
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPT_DETAILS
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_SELECTION
import com.welvitix.core.mediator.CASHBACK_NAVIGATE_TO_URL
import com.welvitix.core.mediator.CASHBACK_SEND_ANALYTICS_EVENT
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.UrlScreen
import com.welvitix.navigation.navigateToBanner
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.details.DetailScreen
import com.welvitix.ui.help.HelpScreen
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute
import com.welvitix.ui.root.selection.SelectionScreen

/**
 * Events of the cashback screens and the home-screen widget. The widget's events come with the
 * application context and no screen, so they start their activities in a new task.
 */
object CashbackEventsHandler {

    fun handleEvent(context: Context, router: NavigationRouter, featureEvent: Int, additionalData: Any?) {
        // Codes not listed fall through without effect.
        when (featureEvent) {
            // Both codes open the same authorization screen, taking an Int from additionalData.
            CASHBACK_NAVIGATE_TO_AUTH_FOR_RESULT, CASHBACK_NAVIGATE_TO_AUTH_BY_FRAGMENT ->
                router.navigateTo(AuthorizationScreen(additionalData as Int))
            CASHBACK_NAVIGATE_TO_URL -> router.navigateTo(UrlScreen(additionalData as String))
            CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPT_DETAILS -> router.navigateTo(HelpScreen(receipt = additionalData as Receipt))
            CASHBACK_NAVIGATE_TO_HELP_FROM_RECEIPTS_ON_CHECK ->
                router.navigateTo(HelpScreen(receiptsList = additionalData as List<ReceiptOnCheck>))
            // Opened without the Int argument that the router-based auth events pass.
            CASHBACK_NAVIGATE_TO_AUTH ->
                context.startActivity(AuthorizationScreen().getIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // Opens the root screen straight on the cashback tab.
            CASHBACK_NAVIGATE_TO_CASHBACK_TAB ->
                context.startActivity(
                    RootScreen.ByRoute(RootScreenRoute.ToTab(Screen.CASHBACK)).getIntent(context)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            // Analytics go through the app component, not the router.
            CASHBACK_SEND_ANALYTICS_EVENT -> sendAnalyticsEvent(context, additionalData as AnalyticsEvent)
            CASHBACK_NAVIGATE_TO_BANNER -> router.navigateToBanner(additionalData as Banner)
            CASHBACK_NAVIGATE_TO_SELECTION -> router.navigateTo(SelectionScreen(additionalData as Selection))
            CASHBACK_NAVIGATE_TO_DEAL_DETAILS -> {
                val dealOffer = additionalData as DealOffer
                // The offer's id, isHotel flag and url are passed in that order.
                router.navigateTo(DetailScreen.ByDealIdAndSlugAndHotel(dealOffer.id, dealOffer.isHotel, dealOffer.url))
            }
        }
    }

    /**
     * Reaches the analytics facade through the application object, so the application class must
     * implement IBaseApp or the cast throws ClassCastException.
     */
    private fun sendAnalyticsEvent(context: Context, event: AnalyticsEvent) {
        val analytics = (context.applicationContext as IBaseApp).appComponent.analyticsFacade
        // Each widget event maps to one facade call, split by widget size and by install, removal
        // or click.
        when (event) {
            AnalyticsEvent.SMALL_WIDGET_INSTALL -> analytics.smallWidgetInstall()
            AnalyticsEvent.BIG_WIDGET_INSTALL -> analytics.bigWidgetInstall()
            AnalyticsEvent.SMALL_WIDGET_DE_INSTALL -> analytics.smallWidgetDeinstall()
            AnalyticsEvent.BIG_WIDGET_DE_INSTALL -> analytics.bigWidgetDeinstall()
            AnalyticsEvent.SMALL_WIDGET_SCAN_CLICKED -> analytics.smallWidgetScanClicked()
            AnalyticsEvent.BIG_WIDGET_SCAN_CLICKED -> analytics.bigWidgetScanClicked()
            AnalyticsEvent.BIG_WIDGET_UPDATE_CLICKED -> analytics.bigWidgetUpdateClicked()
        }
    }
}
