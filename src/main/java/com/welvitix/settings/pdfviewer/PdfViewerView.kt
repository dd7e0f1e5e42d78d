/*
 * Contract the presenter uses to hand each rendered PDF page bitmap, with its index, to the UI.
 */
package com.welvitix.settings.pdfviewer

import android.graphics.Bitmap

import com.welvitix.core.base.BaseView

interface PdfViewerView : BaseView {

    fun showPdfPage(pageIndex: Int, bitmap: Bitmap)
}
