/*
 * Shares a PDF from the cache through SharePdfFileScreen and checks the chooser that opens. Its
 * wrapped send intent must carry a content URI from the app's FileProvider for the file. Reading
 * that URI must give back the text that was written.
 */
package com.welvitix.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welvitix.core.navigation.screen.SharePdfFileScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileShareTest {

    @Test
    fun pdfIsSharedThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        val b = backend.Backend().start(); b.pointApp(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file goes into cacheDir, which the provider serves under its cache path.
        val file = File(app.cacheDir, "coupon.pdf").apply { writeText("%PDF-1.4 купон 1001") }

        SharePdfFileScreen(file, "Поделиться купоном").start(activity)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.welvitix.fileprovider/cache/coupon.pdf", uri.toString())
        // Reading through contentResolver shows that the URI resolves to this same file.
        assertEquals("%PDF-1.4 купон 1001", app.contentResolver.openInputStream(uri)!!.reader().readText())
        b.stop()
    }
}
