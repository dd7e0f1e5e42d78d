/*
 * Acts on AUTHORIZATION_EVENT only, using the given context to notify the widget and to start the
 * root screen; any other event code returns without effect.
 */
package com.welvitix.mediator.authorization

import android.content.Context
import android.content.Intent
import com.welvitix.cashback.widget.ACTION_AUTHORIZATION_EVENT
import com.welvitix.cashback.widget.QrScanLongWidget
import com.welvitix.common.model.root.Screen
import com.welvitix.core.mediator.AUTHORIZATION_EVENT
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.root.RootScreen
import com.welvitix.ui.root.RootScreenRoute

/**
 * Login and logout. The cashback widget is told to reload; after a login started from a tab, that
 * tab (the additional data) is opened.
 */
object AuthorizationEventsHandler {

    fun handleEvent(featureEvent: Int, context: Context, additionalData: Any?, router: NavigationRouter) {
        if (featureEvent == AUTHORIZATION_EVENT) {
            // An explicit intent to the QrScanLongWidget class, so only that receiver gets the
            // action.
            context.sendBroadcast(Intent(context, QrScanLongWidget::class.java).setAction(ACTION_AUTHORIZATION_EVENT))
            // With null or non-Screen data, only the broadcast is sent.
            if (additionalData is Screen) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so this relies on context being an activity.
                context.startActivity(RootScreen.ByRoute(RootScreenRoute.ToTab(additionalData)).getIntent(context))
            }
        }
    }
}
