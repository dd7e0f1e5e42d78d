/*
 * Receives the broadcast with the deal id and the component the user chose, and logs both through
 * the app's analytics.
 */
package com.welvitix.core.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.welvitix.core.analytics.events.dealDeatailOpenMapRoute
import com.welvitix.core.base.IBaseApp

/**
 * Told by the chooser of GetDirectionScreen which app the user picked for the route; reports it
 * with the deal id.
 */
class CheckSelectedAppReceiver : BroadcastReceiver() {

    /**
     * The application must implement IBaseApp, or the cast below throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a deal_id extra is ignored and nothing is logged.
        val dealId = intent.getStringExtra("deal_id") ?: return
        // The chosen component may be missing, and then null is logged in place of a package name.
        val chosen = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        (context.applicationContext as IBaseApp).appComponent.analytics.dealDeatailOpenMapRoute(dealId, chosen?.packageName)
    }
}
