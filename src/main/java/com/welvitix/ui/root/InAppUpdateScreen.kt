/*
 * Adapts a Play Core in-app update into a LibraryScreen, so navigation code can launch the update
 * flow on whatever Activity it is given.
 */
package com.welvitix.ui.root

import android.app.Activity
import android.content.IntentSender

import com.welvitix.core.navigation.LibraryScreen
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

class InAppUpdateScreen(
    private val manager: AppUpdateManager,
    private val info: AppUpdateInfo,
    @AppUpdateType private val type: Int,
    private val requestCode: Int
) : LibraryScreen() {

    override fun start(activity: Activity) {
        try {
            // The update flow's result comes back to the activity under requestCode; if the intent
            // cannot be sent, the exception is swallowed and nothing is shown.
            manager.startUpdateFlowForResult(info, type, activity, requestCode)
        } catch (thr: IntentSender.SendIntentException) {
            // no op
        }
    }
}
