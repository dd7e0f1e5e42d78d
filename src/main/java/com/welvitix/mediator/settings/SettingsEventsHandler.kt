/*
 * Routes settings event codes to the router, except the restart, which relaunches the app in a new
 * task and ends the current process.
 */
package com.welvitix.mediator.settings

import android.content.Context
import android.content.Intent
import android.os.Process
import com.welvitix.core.mediator.SETTINGS_NAVIGATE_TO_AUTH
import com.welvitix.core.mediator.SETTINGS_NAVIGATE_TO_CITIES_SELECTION
import com.welvitix.core.mediator.SETTINGS_NAVIGATE_TO_FEEDBACK
import com.welvitix.core.mediator.SETTINGS_RESTART_APP
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.ui.authorization.AuthorizationScreen
import com.welvitix.ui.feedback.FeedbackScreen
import com.welvitix.ui.locations.subscription.LocationsSubscriptionScreen

/**
 * Events of the settings screen. The request code for the city and auth screens comes as the
 * additional data.
 */
object SettingsEventsHandler {

    fun handleEvent(context: Context, featureEvent: Int, additionalData: Any?, router: NavigationRouter) {
        when (featureEvent) {
            SETTINGS_NAVIGATE_TO_CITIES_SELECTION -> router.navigateTo(LocationsSubscriptionScreen(additionalData as Int))
            // Cast to Int?, so null is accepted here, unlike the cities case, where null throws.
            SETTINGS_NAVIGATE_TO_AUTH -> router.navigateTo(AuthorizationScreen(additionalData as Int?))
            SETTINGS_NAVIGATE_TO_FEEDBACK -> router.navigateTo(FeedbackScreen())
            SETTINGS_RESTART_APP -> {
                // A new process builds the app graph again with the changed debug settings.
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    // CLEAR_TASK with NEW_TASK drops the old task, so no earlier activity is
                    // restored.
                    context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                // The relaunch has already been requested from the system, so after this process
                // dies the launched activity comes up in a new process.
                Process.killProcess(Process.myPid())
            }
        }
    }
}
