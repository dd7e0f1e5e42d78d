package com.welvitix.settings

import android.widget.ImageView
import android.widget.LinearLayout
import com.welvitix.Stand
import com.welvitix.settings.pdfviewer.PdfViewerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalDocumentsTest {
    private val b = Stand.start()

    @After fun stop() = b.stop()

    @Test
    fun offerListsAgreementsAndShowsThePdf() {
        val a = SettingsKit.open()
        SettingsKit.click(a, "Оферта")
        val shown = Stand.texts(a)
        assertTrue(shown, shown.contains("Оферта кэшбэка в интернет-магазинах") && shown.contains("Оферта кэшбэка по чекам"))

        SettingsKit.click(a, "Оферта кэшбэка по чекам")
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is PdfViewerFragment)
        val pages = a.findViewById<LinearLayout>(R.id.contentView)
        println("DBG pages=" + pages.childCount + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(pages.childCount == 1 && pages.getChildAt(0) is ImageView)
    }
}
