/*
 * Shares a PDF file through a chooser with the caller's title. The file is exposed as a
 * FileProvider content URI. If requestCode is set, the chooser is started for a result.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.welvitix.core.R
import com.welvitix.core.navigation.LibraryScreen
import java.io.File

class SharePdfFileScreen(
    private val file: File,
    private val chooserTitle: String,
    private val requestCode: Int? = null
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).also { intent ->
            intent.type = "application/pdf"
            val uri =
                FileProvider.getUriForFile(
                    activity,
                    activity.packageName + activity.getString(R.string.fileprovider_suffix),
                    file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        val chooser = Intent.createChooser(intent, chooserTitle)
        // With a requestCode, the outcome returns to onActivityResult under that code; with null,
        // no result is requested.
        if (requestCode != null) {
            activity.startActivityForResult(chooser, requestCode)
        } else {
            activity.startActivity(chooser)
        }
    }
}
