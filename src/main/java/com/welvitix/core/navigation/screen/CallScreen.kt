/*
 * Opens the phone dialer with the given number already entered.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welvitix.core.R
import com.welvitix.core.navigation.LibraryScreen

class CallScreen(
    private val phone: String
) : LibraryScreen() {

    override fun start(activity: Activity) {
        // ACTION_DIAL only fills in the number and does not place the call. For example, a phone
        // of 12345 becomes the URI tel:12345.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_application)))
    }
}
