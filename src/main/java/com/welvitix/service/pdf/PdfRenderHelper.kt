/*
 * Each subscription opens the file anew and walks its pages in order. Finally blocks close each
 * page, then the renderer and descriptor.
 */
package com.welvitix.service.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import io.reactivex.Observable
import java.io.File

/**
 * Renders a PDF file page by page into bitmaps, emitting each page as soon as it is drawn.
 */
object PdfRenderHelper {

    /**
     * Pages are drawn at twice their size in points so that text stays sharp on dense screens.
     */
    private const val SCALE = 2

    /**
     * pageIndex is 0-based; the bitmap is handed to the subscriber and not recycled here.
     */
    class RenderedPage(val pageIndex: Int, val bitmap: Bitmap)

    fun render(file: File): Observable<RenderedPage> = Observable.create { emitter ->
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(descriptor)
        try {
            // A zero-page document emits nothing and just completes.
            for (index in 0 until renderer.pageCount) {
                if (emitter.isDisposed) break
                // PdfRenderer allows one open page at a time, so the page is closed before the
                // next openPage.
                val page = renderer.openPage(index)
                try {
                    // An A4 page of 595 by 842 points gives a 1190 by 1684 ARGB_8888 bitmap, about
                    // 8 MB.
                    val bitmap = Bitmap.createBitmap(page.width * SCALE, page.height * SCALE, Bitmap.Config.ARGB_8888)
                    // PDF pages are transparent where nothing is drawn; paper is white.
                    bitmap.eraseColor(Color.WHITE)
                    // With a null clip and a null transform, the page is scaled to fill the whole
                    // bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    emitter.onNext(RenderedPage(index, bitmap))
                } finally {
                    page.close()
                }
            }
        } finally {
            renderer.close()
            descriptor.close()
        }
        /**
         * Also reached after a break on disposal, where the disposed emitter ignores it.
         */
        emitter.onComplete()
    }
}
