/*
 * Lets the user pick an image by putting ImagePicker's gallery intent in a chooser titled title
 * and starting it for a result.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import android.content.Intent
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.core.tools.ImagePicker

class PickImageFromGalleryScreen(
    private val title: String,
    private val requestCode: Int
) : LibraryScreen() {

    /**
     * The chooser is started from this activity, so this activity gets the result.
     */
    override fun start(activity: Activity) {
        // The picked image's uri comes back as the result data under requestCode.
        activity.startActivityForResult(Intent.createChooser(ImagePicker.getGalleryIntent(), title), requestCode)
    }
}
