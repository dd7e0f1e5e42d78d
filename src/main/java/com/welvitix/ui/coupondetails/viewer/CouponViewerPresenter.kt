/*
 * On creation it logs the viewer opening, shows the spinner and renders every page of the file at
 * the given path through execute, then hands the bitmaps or the error to the view. Sharing goes
 * through the router with a request code, and a matching OK result records the completed share.
 */
package com.welvitix.ui.coupondetails.viewer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.welvitix.common.logger.Logger
import com.welvitix.core.analytics.AnalyticsFacade
import com.welvitix.core.base.BasePresenter
import com.welvitix.core.navigation.NavigationRouter
import com.welvitix.core.navigation.screen.SharePdfFileScreen
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * Renders the coupon PDF page by page and shares the file through the system chooser.
 */
class CouponViewerPresenter @Inject constructor(
    view: CouponViewerView,
    logger: Logger,
    @Named(CouponViewerComponent.PDF_FILE_PATH) private val pdfFilePath: String,
    @Named(CouponViewerComponent.CHOOSER_TITLE) private val chooserTitle: String,
    private val router: NavigationRouter,
    private val analytics: AnalyticsFacade
) : BasePresenter<CouponViewerView>(view, logger) {

    override fun onCreate(savedInstanceState: Bundle?) {
        analytics.couponPresentViewerOpened()
        view.showLoading(true)
        // The file is read only when the Single is subscribed, and the spinner is hidden on both
        // outcomes.
        execute(Single.fromCallable { renderPages(File(pdfFilePath)) },
            onError = {
                view.showLoading(false)
                view.showSimpleError(it)
            },
            onSuccess = {
                view.showLoading(false)
                view.showPages(it)
            })
    }

    fun onShareClicked() {
        analytics.couponPresentShareClicked()
        router.navigateTo(SharePdfFileScreen(File(pdfFilePath), chooserTitle, SHARE_REQUEST_CODE))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes or a cancelled chooser record nothing.
        if (requestCode == SHARE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            analytics.couponPresentDidShare()
        }
    }

    fun onCloseClicked() {
        router.exit()
    }

    /**
     * The use blocks close each page, then the renderer, then the descriptor, even when rendering
     * throws; a file with no pages yields an empty list. Page sizes are in points and are doubled,
     * so a 300 by 400 page becomes a 600 by 800 bitmap, about 1.9 MB at four bytes per pixel.
     */
    private fun renderPages(file: File): List<Bitmap> =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                        // Pages without their own background would otherwise render onto
                        // transparent pixels.
                        bitmap.eraseColor(Color.WHITE)
                        // With no clip and no transform, the whole page is scaled to fill the
                        // bitmap.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        }

    private companion object {
        const val SHARE_REQUEST_CODE = 51
    }
}
