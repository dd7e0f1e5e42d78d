/*
 * Sends an image with a subject and a text to an app the user picks from a chooser titled
 * chooserTitle.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welvitix.core.navigation.LibraryScreen

/**
 * Shares an image (a content uri the receiving app is allowed to read) with a text.
 */
class ShareImageScreen(
    private val chooserTitle: String,
    private val subject: String,
    private val uri: Uri,
    private val text: String
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            // The read grant lets the chosen app open uri, which it may have no access to
            // otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
