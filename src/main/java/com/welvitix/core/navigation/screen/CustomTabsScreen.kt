/*
 * Shows a URL in a Chrome Custom Tab with a white toolbar. If no app can open the Custom Tab, it
 * falls back to a plain browser intent.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.welvitix.core.R
import com.welvitix.core.navigation.LibraryScreen

class CustomTabsScreen(
    private val url: String
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(activity, android.R.color.white))
        val intent = builder.build()

        try {
            intent.launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_application)))
        }
    }
}
