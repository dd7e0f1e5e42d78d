/*
 * Opens deal details by deal name, either directly on top of the current activity when reached
 * from a banner or as a fresh task with the details activity's declared parent stack beneath it.
 */
package com.welvitix.navigation.screen

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.ui.details.deal.DealDetailsActivity

class DealDetailsStackScreen(private val dealName: String, private val isFromBanner: Boolean) : LibraryScreen() {

    override fun start(activity: Activity) {
        if (isFromBanner) {
            activity.startActivity(DealDetailsActivity.createIntentByDealName(activity, dealName))
        } else {
            activity
                .let { TaskStackBuilder.create(it) }
                .addParentStack(DealDetailsActivity::class.java)
                .also {
                    // The first parent intent clears the current task and starts a new one, so the
                    // rebuilt stack replaces whatever was open.
                    it.intents.first().apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                .addNextIntent(DealDetailsActivity.createIntentByDealName(activity, dealName))
                .startActivities()
        }
    }
}
