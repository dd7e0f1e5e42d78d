/*
 * Offers text to any app that accepts plain text, through a chooser titled with the
 * choose_application string.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import com.welvitix.core.R
import com.welvitix.core.navigation.LibraryScreen

class ShareTextScreen(
    private val text: String
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The title comes from the activity's resources, so it follows that activity's locale.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_application)))
    }
}
