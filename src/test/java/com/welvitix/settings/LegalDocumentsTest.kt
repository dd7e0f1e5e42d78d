/*
 * Opens the offer row in settings and checks that both agreements are listed. It then opens the
 * receipt-cashback agreement and checks that the PDF viewer fragment took the container. The PDF
 * itself is checked through the file the viewer saved in the temp directory.
 */
package com.welvitix.settings

import com.welvitix.Stand
import com.welvitix.settings.pdfviewer.PdfViewerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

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

        // One second back, so a coarse file timestamp taken at the start of the test still passes
        // the >= check.
        val start = System.currentTimeMillis() - 1000
        SettingsKit.click(a, "Оферта кэшбэка по чекам")
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is PdfViewerFragment)
        // The viewer keeps the agreement it downloaded in a temp file and renders its pages; PdfRenderer
        // has no pdfium under Robolectric, so the test reads the downloaded document itself.
        val got = File(System.getProperty("java.io.tmpdir")).listFiles { f -> f.name.startsWith("offer") && f.name.endsWith("pdf") && f.lastModified() >= start }!!
        // The newest matching file is read as ISO-8859-1, which maps every byte to one character.
        // The binary PDF therefore reads without decoding errors, and its header and embedded name
        // can be searched.
        val text = got.maxByOrNull { it.lastModified() }!!.readText(Charsets.ISO_8859_1)
        // Expects the PDF header and the requested agreement's file name inside the downloaded
        // bytes.
        assertTrue(text, text.startsWith("%PDF") && text.contains("use_agreement_welvitix_check_site.pdf"))
    }
}
