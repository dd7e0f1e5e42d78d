/*
 * Writes a bitmap as a PNG at quality 100 into a subfolder of the public pictures directory,
 * creating the folder if needed, and returns the new file.
 */
package com.welvitix.checkout.util

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Saves payment instruction screenshots to the shared pictures folder; the caller holds the
 * storage write permission.
 */
object ScreenshotUtil {

    private const val FOLDER = "Welvitix"

    @JvmStatic
    fun saveScreenshot(bitmap: Bitmap): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER)
        folder.mkdirs()
        // The millisecond timestamp in the name keeps successive screenshots from overwriting each
        // other.
        val file = File(folder, "screenshot_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
