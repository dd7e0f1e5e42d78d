/*
 * Builds the launch intent for RootActivity. Each subclass fills at most one of the three extras
 * and OpenEmpty fills none, so the others are put as null. The keys are "deep_link",
 * "push_filter_data" and "route".
 */
package com.welvitix.ui.root

import android.content.Context
import android.content.Intent

import com.welvitix.core.navigation.ActivityScreen
import com.welvitix.deeplink.DeepLink
import com.welvitix.ui.root.viewmodel.PushFilterData

/**
 * Opens RootActivity, or hands the extras to the running one through onNewIntent.
 */
sealed class RootScreen(
    private val deepLink: DeepLink? = null,
    private val pushFilterData: PushFilterData? = null,
    private val route: RootScreenRoute? = null
) : ActivityScreen() {

    class OpenEmpty : RootScreen()

    class OpenDeepLink(deepLink: DeepLink) : RootScreen(deepLink = deepLink)

    class OpenPushSelection(pushFilterData: PushFilterData) : RootScreen(pushFilterData = pushFilterData)

    class ByRoute(route: RootScreenRoute) : RootScreen(route = route)

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing RootActivity at the top of the task
     * rather than stacking a new one.
     */
    override fun getIntent(context: Context): Intent =
        Intent(context, RootActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("deep_link", deepLink)
            .putExtra("push_filter_data", pushFilterData)
            .putExtra("route", route)
}
