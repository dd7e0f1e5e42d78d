package com.welvitix.core.tools

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Intents that let the user pick an image; the result's data holds the image (uri for the
 * gallery, a "data" bitmap extra for the camera).
 */
object ImagePicker {

    fun getGalleryIntent(): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")

    /**
     * The activity argument is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCameraIntent(activity: Activity): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
}
