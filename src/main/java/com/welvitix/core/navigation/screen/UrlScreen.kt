/*
 * Opens any URL with ACTION_VIEW in an app the user picks from a chooser titled by
 * choose_application.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welvitix.core.R
import com.welvitix.core.navigation.LibraryScreen

class UrlScreen(
    private val url: String
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_application)))
    }
}
