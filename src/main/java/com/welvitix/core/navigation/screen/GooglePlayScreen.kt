/*
 * Opens the store listing of the running app, first through a market: uri and, if no activity
 * handles it, through the same listing on the web.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.welvitix.core.navigation.LibraryScreen

/**
 * This app's page in the store app, or in the browser when no store app is installed.
 */
class GooglePlayScreen : LibraryScreen() {

    override fun start(activity: Activity) {
        val packageName = activity.packageName
        try {
            // A market: uri needs an installed store app; without one startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // If no browser handles this uri either, the exception from this call reaches the
            // caller.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
