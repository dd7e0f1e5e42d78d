/*
 * Starts ImagePicker's gallery intent for a result. The result comes back to the activity's
 * onActivityResult under requestCode.
 */
package com.welvitix.core.navigation.screen

import android.app.Activity
import com.welvitix.core.navigation.LibraryScreen
import com.welvitix.core.tools.ImagePicker

class PickPhotoFromGalleryScreen(
    private val requestCode: Int
) : LibraryScreen() {

    override fun start(activity: Activity) {
        val intent = ImagePicker.getGalleryIntent()
        activity.startActivityForResult(intent, requestCode)
    }
}
